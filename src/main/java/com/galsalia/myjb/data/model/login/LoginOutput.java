/*
 * Login response: the token has no setter, so only deserialization fills it.
 */
package com.galsalia.myjb.data.model.login;

public class LoginOutput {
    private String token;

    public String getToken() {
        return token;
    }
}
