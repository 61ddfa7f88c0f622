/*
 * Describes a village by its name, address and image key, read and written through accessors, on
 * top of whatever BaseLetter holds.
 */
package com.galsalia.myjb.data.model.village;

import com.galsalia.myjb.data.model.base.BaseLetter;

/**
 * A village (residential area). Also the body for creating one; villageUrl is an object key.
 */
public class VillageInfo extends BaseLetter {
    /**
     * Has a getter but no setter here, so an instance built in code through the setters keeps id
     * null.
     */
    private Integer id;
    private String villageName;
    private String villageAddress;
    private String villageUrl;

    public Integer getId() {
        return id;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getVillageAddress() {
        return villageAddress;
    }

    public void setVillageAddress(String villageAddress) {
        this.villageAddress = villageAddress;
    }

    public String getVillageUrl() {
        return villageUrl;
    }

    public void setVillageUrl(String villageUrl) {
        this.villageUrl = villageUrl;
    }
}
