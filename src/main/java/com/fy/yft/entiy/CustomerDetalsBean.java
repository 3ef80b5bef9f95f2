/*
 * Pairs one CustomerBean with that customer's list of report entries; it has no logic or
 * Parcelable support, and either part stays null until set.
 */
package com.fy.yft.entiy;

import java.util.List;

public class CustomerDetalsBean {

    private CustomerBean customer;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public List<CustomerReportBean> getCustomer_report() {
        return customer_report;
    }

    public void setCustomer_report(List<CustomerReportBean> customer_report) {
        this.customer_report = customer_report;
    }

    private List<CustomerReportBean> customer_report;


}
