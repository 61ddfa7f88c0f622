package com.galsalia.myjb.data.model.login;

/**
 * Request body for login.
 */
public class LoginInput {
    private String phone;
    /**
     * 1 SMS code, 2 password.
     */
    private int authType;
    /**
     * The SMS code, or the encrypted password when authType is 2.
     */
    private String authCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
