/*
 * Carries a single int leftSeconds value through a getter and setter.
 */
package com.galsalia.myjb.data.model.login;

public class AuthCodeOutput {
    private int leftSeconds;

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }
}
