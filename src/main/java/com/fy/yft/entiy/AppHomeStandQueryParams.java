/*
 * Carries query parameters: a project id plus day, week, month, and custom start and end search
 * strings. Every field is a plain string with no format checks.
 */
package com.fy.yft.entiy;

public class AppHomeStandQueryParams {
    /**
     * All five fields declared here start null. The class never checks that custom start precedes
     * custom end, or that only one period is set.
     */
    private String custom_end_search, custom_start_search, day_search, month_search, project_id;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getDay_search() {
        return day_search;
    }

    public void setDay_search(String day_search) {
        this.day_search = day_search;
    }

    /**
     * week_search is declared apart from the others but behaves the same way: it stays null until
     * its setter is called.
     */
    private String week_search;

    public String getWeek_search() {
        return week_search;
    }

    public void setWeek_search(String week_search) {
        this.week_search = week_search;
    }

    public String getMonth_search() {
        return month_search;
    }

    public void setMonth_search(String month_search) {
        this.month_search = month_search;
    }

    public String getCustom_start_search() {
        return custom_start_search;
    }

    public void setCustom_start_search(String custom_start_search) {
        this.custom_start_search = custom_start_search;
    }

    public String getCustom_end_search() {
        return custom_end_search;
    }

    public void setCustom_end_search(String custom_end_search) {
        this.custom_end_search = custom_end_search;
    }
}
