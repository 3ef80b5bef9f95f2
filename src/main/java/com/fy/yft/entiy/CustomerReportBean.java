/*
 * Describes one report of a customer for a project: the project's area, name, address and image,
 * numeric ids for project, report and store, a show_color int, a timeline of Status points and a
 * list of FollowBean entries. Status is a nested static class for each point, holding a name, a
 * date string and a memo. It is not parcelable and has no logic beyond getters and setters.
 */
package com.fy.yft.entiy;

import java.util.List;

public class CustomerReportBean {

    private String bizarea;

    public String getBizarea() {
        return bizarea;
    }

    public void setBizarea(String bizarea) {
        this.bizarea = bizarea;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    private String district;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    private String project_name;
    /**
     * Stays null until setStatus is called, and the getter returns this same list instance, so
     * changes made through it affect this object.
     */
    private List<Status> status;


    public int getShow_color() {
        return show_color;
    }

    public void setShow_color(int show_color) {
        this.show_color = show_color;
    }

    private int show_color;

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    /**
     * Primitive ids read as 0 when never set, so 0 cannot be told apart from a missing id here.
     */
    private int project_id;
    private int report_id;
    private int store_id;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    private String project_address;

    public String getProject_img() {
        return project_img;
    }

    public void setProject_img(String project_img) {
        this.project_img = project_img;
    }

    private String project_img;

    public List<Status> getStatus() {
        return status;
    }

    public void setStatus(List<Status> status) {
        this.status = status;
    }

    public List<FollowBean> getReport_follow() {
        return report_follow;
    }

    public void setReport_follow(List<FollowBean> report_follow) {
        this.report_follow = report_follow;
    }

    private List<FollowBean> report_follow;


    /**
     * Static nested, so it can be created without a CustomerReportBean; point_date is kept as a
     * String and is not parsed here.
     */
    public static class Status {
        /*[{
            "point_date": "2018-08-03 18:33:24",
                    "point_name": "确客"
        },*/

        private String memo;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPoint_name() {
            return point_name;
        }

        public void setPoint_name(String point_name) {
            this.point_name = point_name;
        }

        private String point_name;

        public String getPoint_date() {
            return point_date;
        }

        public void setPoint_date(String point_date) {
            this.point_date = point_date;
        }

        private String point_date;
    }
}
