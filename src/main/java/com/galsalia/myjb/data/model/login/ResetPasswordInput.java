/*
 * Write-only request body: three setters and no getters, so its values are read only when the
 * object is serialized.
 */
package com.galsalia.myjb.data.model.login;

/**
 * Request body for resetting the password.
 */
public class ResetPasswordInput {
    private String phone;
    // encrypted
    private String newPassword;
    /**
     * The SMS code; AuthCodeInput with authType 2 requests one for a password reset.
     */
    private String authCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
