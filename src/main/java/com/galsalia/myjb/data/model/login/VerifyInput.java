/*
 * Write-only request body for real-name verification. It has four setters and no getters, and any
 * field never set stays null.
 */
package com.galsalia.myjb.data.model.login;

/**
 * Request body for real-name verification; the two images are object keys.
 */
public class VerifyInput {
    private String realName;
    /**
     * A String, so leading zeros are kept, as they would not be in a number.
     */
    private String idCardNo;
    private String idCardFrontUrl;
    private String idCardBackUrl;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }
}
