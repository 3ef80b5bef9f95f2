/*
 * Request parameters for listing a project's selectable reports: project number and an optional
 * keyword, on top of whatever PageParams carries.
 */
package com.fy.yft.entiy;

public class AppBrokerageApplyListAddParams extends PageParams {
    private String project_no;
    private String key_word;

    public String getProject_no() {
        return project_no;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }
}
