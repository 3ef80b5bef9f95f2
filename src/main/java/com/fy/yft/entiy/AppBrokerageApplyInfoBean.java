/*
 * Holds the data for starting a brokerage application: project number and name, a settlement total
 * as a string, three int terms, an optional top image URL, and the list of tax rate options to
 * choose from. The field names match the keys in the sample in the comment below. Unlike the other
 * beans in this package, this class is not Parcelable, so it cannot be put into a Parcel as it
 * stands.
 */
package com.fy.yft.entiy;

import java.util.List;

public class AppBrokerageApplyInfoBean {


    /**
     * project_no : 20210189
     * jy_cycle : 88
     * project_name : 好房子
     * js_total_money : 77400.0000
     * jy_rate : 50
     * tax_rate : [{"option_name":"13%增值税发票","option_value":"10","option_type":"sudu_rate_type"},{"option_name":"9%增值税发票","option_value":"20","option_type":"sudu_rate_type"},{"option_name":"6%增值税发票","option_value":"70","option_type":"sudu_rate_type"}]
     * jy_interest_rate : 77
     */

    private String project_no;
    private int jy_cycle;
    private String project_name;
    private String js_total_money;
    private int jy_rate;
    /**
     * The selectable tax options. In the sample each option has a label such as "13%增值税发票" and a
     * separate short value such as "10", so the value is not the percentage shown in the label.
     */
    private List<TaxRateBean> tax_rate;
    private int jy_interest_rate;
    /**
     * Not in the sample above. It stays null when no value has been set.
     */
    private String picurl_top;

    public String getJs_total_money() {
        return js_total_money;
    }

    public void setJs_total_money(String js_total_money) {
        this.js_total_money = js_total_money;
    }

    public String getProject_no() {
        return project_no;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }


    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }


    public String getPicurl_top() {
        return picurl_top;
    }

    public void setPicurl_top(String picurl_top) {
        this.picurl_top = picurl_top;
    }

    public List<TaxRateBean> getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(List<TaxRateBean> tax_rate) {
        this.tax_rate = tax_rate;
    }

    public int getJy_cycle() {
        return jy_cycle;
    }

    public void setJy_cycle(int jy_cycle) {
        this.jy_cycle = jy_cycle;
    }

    public int getJy_rate() {
        return jy_rate;
    }

    public void setJy_rate(int jy_rate) {
        this.jy_rate = jy_rate;
    }

    public int getJy_interest_rate() {
        return jy_interest_rate;
    }

    public void setJy_interest_rate(int jy_interest_rate) {
        this.jy_interest_rate = jy_interest_rate;
    }

    /**
     * A static nested class, so it can be created without an enclosing AppBrokerageApplyInfoBean
     * instance. Its three fields are all strings, even the option value, which looks numeric in
     * the sample.
     */
    public static class TaxRateBean {
        /**
         * option_name : 13%增值税发票
         * option_value : 10
         * option_type : sudu_rate_type
         */

        private String option_name;
        private String option_value;
        private String option_type;

        public String getOption_name() {
            return option_name;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }

        public String getOption_value() {
            return option_value;
        }

        public void setOption_value(String option_value) {
            this.option_value = option_value;
        }

        public String getOption_type() {
            return option_type;
        }

        public void setOption_type(String option_type) {
            this.option_type = option_type;
        }
    }
}
