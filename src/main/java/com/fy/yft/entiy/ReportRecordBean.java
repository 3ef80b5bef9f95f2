/*
 * One report record or one per-project summary row, read-only from parsing. One type serves both
 * kinds of row, so fields absent from a response stay at their defaults, 0 for ints and null for
 * strings.
 */
package com.fy.yft.entiy;

/**
 * 报备记录（GetMyReportList、GetReportSatatusList）或按楼盘汇总的一行（GetMyReportProjectSumList）。
 */
public class ReportRecordBean {
    /**
     * An int id; report ids sent back in AppSharedListBean are Integers too.
     */
    private int report_id;
    private String report_time;
    private String report_status;
    private int follow_status;
    private int report_num;//汇总的报备数
    private String customer_name;
    private String customer_gender;
    private String customer_mobile;
    private String customer_memo;
    /**
     * An int here, while request types such as ReportAllReq carry project ids as strings.
     */
    private int project_id;
    private String project_name;
    private String user_name;//报备人

    public int getReport_id() { return report_id; }

    public String getReport_time() { return report_time; }

    public String getReport_status() { return report_status; }

    public int getFollow_status() { return follow_status; }

    public int getReport_num() { return report_num; }

    public String getCustomer_name() { return customer_name; }

    public String getCustomer_gender() { return customer_gender; }

    public String getCustomer_mobile() { return customer_mobile; }

    public String getCustomer_memo() { return customer_memo; }

    public int getProject_id() { return project_id; }

    public String getProject_name() { return project_name; }

    public String getUser_name() { return user_name; }
}
