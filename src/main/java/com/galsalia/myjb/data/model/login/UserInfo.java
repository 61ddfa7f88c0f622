/*
 * The signed-in user's profile. Most fields have setters, so edits can be made on this object
 * before it is sent. id and orgStatus have no setter and keep whatever value was loaded.
 */
package com.galsalia.myjb.data.model.login;

/**
 * The signed-in user. Stored as JSON and sent whole to edit the user, so every field round-trips.
 */
public class UserInfo {
    /**
     * No setter: a UserInfo built by hand keeps 0 here, so an edit must start from a loaded
     * object.
     */
    private long id;
    private String nickName;
    private String introduction;
    private String phone;
    // object key
    private String avatarUrl;
    /**
     * 0 not set, 1 male, 2 female, 3 other.
     */
    private int gender;
    // yyyy-MM-dd
    private String birthday;
    /**
     * 0 none, 1 in review, 2 rejected, 3 verified.
     */
    private int verifyStatus;
    /**
     * 3 means a member of an organization.
     */
    private int orgStatus;
    /**
     * Primitive; 0 when the data has no organization.
     */
    private int orgId;
    private String orgName;

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Primitive; an absent value reads as 0, which means not set.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Expects yyyy-MM-dd text; nothing here checks the format.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * An absent status reads as 0, which means none.
     */
    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * Only 3 marks membership; any other value, including the absent 0, does not.
     */
    public int getOrgStatus() {
        return orgStatus;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
