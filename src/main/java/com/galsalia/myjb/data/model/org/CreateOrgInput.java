/*
 * Input for creating an organization, holding the orgCall, orgLincense, orgLinceseUrl, orgName and
 * orgRegisterAddress strings. Each field is read and written through its own getter and setter.
 */
package com.galsalia.myjb.data.model.org;

public class CreateOrgInput {

    private String orgCall;
    /**
     * orgLincense and orgLinceseUrl are spelled differently from each other, and their accessors
     * keep each spelling, so callers must match it exactly.
     */
    private String orgLincense;
    private String orgLinceseUrl;
    private String orgName;
    private String orgRegisterAddress;

    public String getOrgCall() {
        return orgCall;
    }

    public void setOrgCall(String orgCall) {
        this.orgCall = orgCall;
    }

    public String getOrgLincense() {
        return orgLincense;
    }

    public void setOrgLincense(String orgLincense) {
        this.orgLincense = orgLincense;
    }

    public String getOrgLinceseUrl() {
        return orgLinceseUrl;
    }

    public void setOrgLinceseUrl(String orgLinceseUrl) {
        this.orgLinceseUrl = orgLinceseUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgRegisterAddress() {
        return orgRegisterAddress;
    }

    public void setOrgRegisterAddress(String orgRegisterAddress) {
        this.orgRegisterAddress = orgRegisterAddress;
    }
}
