/*
 * Holds fields specific to some article modules. Boxed fields such as age, height and peopleAmount
 * stay null when absent, while the int codes type and free read as 0. It is Serializable, like the
 * other article classes it sits beside.
 */
package com.galsalia.myjb.data.model.article;

import java.io.Serializable;

/**
 * Fields that only some modules use: date friend, play and job.
 */
public class Extra implements Serializable {
    /**
     * Boxed, so an absent age stays null instead of reading as 0; unbox only after a null check.
     */
    private Integer age;
    private Integer height;
    private String education;
    private String declaration;
    private String location;
    private String startTime;
    private String endTime;
    /**
     * No setter: within this class only deserialization or reflection can fill it.
     */
    private String orgName;
    /**
     * Boxed Long; an unset count is null, not 0.
     */
    private Long peopleAmount;
    /**
     * 0 online, 1 offline.
     */
    private int type;
    /**
     * 0 free, 1 paid.
     */
    private int free;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public Long getPeopleAmount() {
        return peopleAmount;
    }

    public void setPeopleAmount(Long peopleAmount) {
        this.peopleAmount = peopleAmount;
    }

    /**
     * A primitive, so a missing value reads as 0, which means online.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A primitive, so a missing value reads as 0, which means free.
     */
    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }
}
