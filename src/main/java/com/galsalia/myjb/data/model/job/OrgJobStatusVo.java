package com.galsalia.myjb.data.model.job;

/**
 * Request body for changing a job's status; 2 means ended.
 */
public class OrgJobStatusVo {
    private Integer id;
    private Integer status;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * status stays null until this is called. It takes an int, so it cannot be cleared afterwards.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
