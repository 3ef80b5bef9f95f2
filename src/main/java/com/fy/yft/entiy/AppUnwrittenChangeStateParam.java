/*
 * Holds the request for changing the sales status of several houses in one project at once: one
 * project id, one status code and the list of house ids it applies to, with only getters and
 * setters.
 */
package com.fy.yft.entiy;

import java.util.List;

public class AppUnwrittenChangeStateParam{
    /**
     * project_id : 当前选中项目ID
     * house_status : 房屋销售状态 6:已推荐
     * house_ids : ["房屋ID"]
     */

    private String project_id;
    /**
     * Primitive, so an unset status reads as 0.
     */
    private int house_status;
    private List<String> house_ids;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public int getHouse_status() {
        return house_status;
    }

    public void setHouse_status(int house_status) {
        this.house_status = house_status;
    }

    public List<String> getHouse_ids() {
        return house_ids;
    }

    public void setHouse_ids(List<String> house_ids) {
        this.house_ids = house_ids;
    }
}
