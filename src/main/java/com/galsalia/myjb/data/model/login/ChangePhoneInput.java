/*
 * Input pairing an authCode with a newPhone string, each with a getter and setter; neither value
 * is checked for null or format here.
 */
package com.galsalia.myjb.data.model.login;

public class ChangePhoneInput {

    private String authCode;
    private String newPhone;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }
}
