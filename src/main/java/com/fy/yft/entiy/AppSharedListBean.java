/*
 * Write-only request body listing report ids for the forwarding record.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 驻场转发模板记录（ReocrdZCForwardTemplate）的报备 id 列表。
 */
public class AppSharedListBean {
    private List<Integer> report_ids;

    public void setReport_ids(List<Integer> report_ids) { this.report_ids = report_ids; }
}
