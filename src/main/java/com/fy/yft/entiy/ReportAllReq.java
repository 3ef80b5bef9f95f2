/*
 * Write-only request body for report records, holding paging, keyword, store, type, status and
 * project filters.
 */
package com.fy.yft.entiy;

/**
 * 报备记录查询参数（GetMyReportList、GetMyReportProjectSumList）。
 */
public class ReportAllReq {
    private int current_page;
    private int page_size;
    private String key_word;
    private String store_id;
    /**
     * An int, so it stays 0 if never set, while the string filters stay null.
     */
    private int type;
    private String report_status;
    private String project_id;

    public void setCurrent_page(int current_page) { this.current_page = current_page; }

    public void setPage_size(int page_size) { this.page_size = page_size; }

    public void setKey_word(String key_word) { this.key_word = key_word; }

    public void setStore_id(String store_id) { this.store_id = store_id; }

    public void setType(int type) { this.type = type; }

    public void setReport_status(String report_status) { this.report_status = report_status; }

    public void setProject_id(String project_id) { this.project_id = project_id; }
}
