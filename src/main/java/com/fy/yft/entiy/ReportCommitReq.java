/*
 * Request body for submitting reports, holding one channel company number, the projects and
 * customers, and an expected visit time.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 提交报备（/MiniAppProject/PushCustomerToProject）：客户列表报到楼盘列表。
 */
public class ReportCommitReq {
    private String qd_company_no;
    private List<Project> project;
    private List<CustomerBean> customer;
    /**
     * A plain string whose format is left to the caller.
     */
    private String expect_visit_time;

    public void setQd_company_no(String qd_company_no) { this.qd_company_no = qd_company_no; }

    public void setProject(List<Project> project) { this.project = project; }

    public void setCustomer(List<CustomerBean> customer) { this.customer = customer; }

    public void setExpect_visit_time(String expect_visit_time) { this.expect_visit_time = expect_visit_time; }

    /**
     * 报备的楼盘和备注。
     */
    public static class Project {
        /**
         * Each project carries its own memo.
         */
        private String project_id;
        private String project_memo;

        public void setProject_id(String project_id) { this.project_id = project_id; }

        public void setProject_memo(String project_memo) { this.project_memo = project_memo; }
    }
}
