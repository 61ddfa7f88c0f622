/*
 * Organization record extending BaseLetter. It holds the creator fields, the deal fields (id,
 * name, remark, status, time), the same org fields as CreateOrgInput, plus its own id, source and
 * taxRegister. Every field has a plain getter and setter with no checks.
 */
package com.galsalia.myjb.data.model.org;

import com.galsalia.myjb.data.model.base.BaseLetter;

public class OrgInfo extends BaseLetter {

    /**
     * createId and dealId are long identifiers kept apart from this record's own id.
     */
    private long createId;
    private String createName;
    /**
     * Times are stored as strings, not parsed dates, so any formatting or comparison is left to
     * the caller.
     */
    private String createTime;
    private long dealId;
    private String dealName;
    private String dealRemark;
    /**
     * Stored as a raw long; this class maps none of its values to named states.
     */
    private long dealStatus;
    private String dealTime;
    private long id;
    private String orgCall;
    /**
     * Field and accessor names keep the orgLincense and orgLinceseUrl spellings used by
     * CreateOrgInput.
     */
    private String orgLincense;
    private String orgLinceseUrl;
    private String orgName;
    private String orgRegisterAddress;
    /**
     * A raw long code whose values this class does not define.
     */
    private long source;
    // 注册税号
    private String taxRegister;

    public long getCreateId() {
        return createId;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDealId() {
        return dealId;
    }

    public void setDealId(long dealId) {
        this.dealId = dealId;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public String getDealRemark() {
        return dealRemark;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public long getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(long dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    /**
     * Accessors for id are spelled getid and setid in lower case, unlike every other accessor
     * here; calls must use that spelling.
     */
    public long getid() {
        return id;
    }

    public void setid(long id) {
        this.id = id;
    }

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

    public long getSource() {
        return source;
    }

    public void setSource(long source) {
        this.source = source;
    }

    public String getTaxRegister() {
        return taxRegister;
    }

    public void setTaxRegister(String taxRegister) {
        this.taxRegister = taxRegister;
    }
}
