package com.galsalia.myjb.data.model.login;

/**
 * Request body for an SMS auth code.
 */
public class AuthCodeInput {
    private String phone;
    /**
     * 1 login, 2 reset password.
     */
    private int authType;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
