/*
 * A home module's id, name, type and two permission flags. Every field has a getter and a setter,
 * so a module can also be built locally. It is Serializable.
 */
package com.galsalia.myjb.data.model.module;

import java.io.Serializable;

/**
 * A home module (channel).
 */
public class ModuleInfo implements Serializable {
    /**
     * Read and written through getid and setid, with a lower-case i.
     */
    private long id;
    private String moduleName;
    /**
     * 1 date, 2 moments, 3 service, 7 play, 8 group buy, 11 jobs, 13 famous; the rest are common.
     */
    private long type;
    /**
     * Primitive flags, like appCanPublish; absent data reads as 0.
     */
    private int canManage;
    private int appCanPublish;

    public long getid() {
        return id;
    }

    public void setid(long id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * A long; compare it with the codes above. Any other value, including the default 0, is a
     * common module.
     */
    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public int getCanManage() {
        return canManage;
    }

    public void setCanManage(int canManage) {
        this.canManage = canManage;
    }

    public int getAppCanPublish() {
        return appCanPublish;
    }

    public void setAppCanPublish(int appCanPublish) {
        this.appCanPublish = appCanPublish;
    }
}
