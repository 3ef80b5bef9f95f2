/*
 * Request body for a project's house list, holding paging, project, keyword, status and optional
 * sorting.
 */
package com.fy.yft.entiy;

/**
 * 楼盘房源（销控）列表查询参数（MiniAppProject/GetProjectHouseList）。
 */
public class AppUnwrittenParam {
    private int current_page;
    private int page_size;
    private String project_id;
    private String key_word;
    /**
     * An int, so it stays 0 if never set, unlike the string fields that stay null.
     */
    private int status;
    private String sort;//asc、desc，null 表示不排序
    /**
     * The field to sort by, used together with sort.
     */
    private String sort_key;

    public void setCurrent_page(int current_page) { this.current_page = current_page; }

    public void setPage_size(int page_size) { this.page_size = page_size; }

    public void setProject_id(String project_id) { this.project_id = project_id; }

    public void setKey_word(String key_word) { this.key_word = key_word; }

    public void setStatus(int status) { this.status = status; }

    public void setSort(String sort) { this.sort = sort; }

    public void setSort_key(String sort_key) { this.sort_key = sort_key; }
}
