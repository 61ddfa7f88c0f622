/*
 * Holds the fields of a join-organization request, filled one by one through setters; the class
 * has no getters and no constructor besides the default one.
 */
package com.galsalia.myjb.data.model.org;

/**
 * Request body for joining an organization; the image fields are object keys.
 */
public class OrgApplyInfo {
    /**
     * A primitive long, so an instance whose setOrgId is never called carries 0 rather than null.
     */
    private long orgId;
    private String department;
    private String position;
    private String applyRemark;
    /**
     * Three separate slots rather than a list, so an instance holds at most three image keys.
     */
    private String imgUrl0;
    private String imgUrl1;
    private String imgUrl2;

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setImgUrl0(String imgUrl0) {
        this.imgUrl0 = imgUrl0;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }
}
