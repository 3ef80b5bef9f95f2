/*
 * Holds one project's row for the PC data board, with every figure kept as a string. Every field
 * except project_id and empty starts as "--". A row that is only partly filled, or built before
 * its data arrives, therefore shows a dash placeholder instead of null for each missing value. The
 * class has only getters and setters, with no parcelling or logic.
 */
package com.fy.yft.entiy;

/**
 * PC数据看板
 */

public class AppDataBoardBean {

    /**
     * The "--" default lasts only until a setter is called. Passing null to a setter stores null,
     * and the placeholder is lost.
     */
    private String project_name="--";
    /**
     * Starts as an empty string rather than "--", so an unset id is non-null yet still
     * distinguishable from a real value.
     */
    private String project_id="";
    private String bb_num="--";
    private String bbyx_num="--";
    private String bbwx_num="--";
    private String bbsx_num="--";
    private String dk_num="--";
    private String dksx_num="--";
    private String dd_num="--";
    private String ddtg_num="--";
    private String ddbh_num="--";
    private String td_num="--";
    /**
     * Amounts such as dd_money and cx_money get the same String treatment as the counts. Sorting
     * or summing rows needs parsing and must skip the "--" placeholder, which is not a number.
     */
    private String dd_money="--";
    private String cx_num="--";
    private String tf_num="--";
    private String cx_money="--";
    private String yjsr_money="--";
    private String yhk_money="--";
    private String whk_money="--";
    private String qy_num="--";
    private String qy_money="--";//签约金额
    /**
     * Rates are kept as the given text; nothing here derives them from the counts.
     */
    private String dk_rate="--";
    private String dd_rate="--";

    /**
     * Returns the empty field, which starts as "" and changes only through setEmpty.
     */
    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    /**
     * Declared after its accessors, but field initialisers run during construction, so empty
     * already holds "" before any getter can be called.
     */
    private String empty="";

    public String getQy_num() {
        return qy_num;
    }

    public void setQy_num(String qy_num) {
        this.qy_num = qy_num;
    }

    public String getQy_money() {
        return qy_money;
    }

    public void setQy_money(String qy_money) {
        this.qy_money = qy_money;
    }

    public String getDk_rate() {
        return dk_rate;
    }

    public void setDk_rate(String dk_rate) {
        this.dk_rate = dk_rate;
    }

    public String getDd_rate() {
        return dd_rate;
    }

    public void setDd_rate(String dd_rate) {
        this.dd_rate = dd_rate;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getBb_num() {
        return bb_num;
    }

    public void setBb_num(String bb_num) {
        this.bb_num = bb_num;
    }

    public String getBbyx_num() {
        return bbyx_num;
    }

    public void setBbyx_num(String bbyx_num) {
        this.bbyx_num = bbyx_num;
    }

    public String getBbwx_num() {
        return bbwx_num;
    }

    public void setBbwx_num(String bbwx_num) {
        this.bbwx_num = bbwx_num;
    }

    public String getBbsx_num() {
        return bbsx_num;
    }

    public void setBbsx_num(String bbsx_num) {
        this.bbsx_num = bbsx_num;
    }

    public String getDk_num() {
        return dk_num;
    }

    public void setDk_num(String dk_num) {
        this.dk_num = dk_num;
    }

    public String getDksx_num() {
        return dksx_num;
    }

    public void setDksx_num(String dksx_num) {
        this.dksx_num = dksx_num;
    }

    public String getDd_num() {
        return dd_num;
    }

    public void setDd_num(String dd_num) {
        this.dd_num = dd_num;
    }

    public String getDdtg_num() {
        return ddtg_num;
    }

    public void setDdtg_num(String ddtg_num) {
        this.ddtg_num = ddtg_num;
    }

    public String getDdbh_num() {
        return ddbh_num;
    }

    public void setDdbh_num(String ddbh_num) {
        this.ddbh_num = ddbh_num;
    }

    public String getTd_num() {
        return td_num;
    }

    public void setTd_num(String td_num) {
        this.td_num = td_num;
    }

    public String getDd_money() {
        return dd_money;
    }

    public void setDd_money(String dd_money) {
        this.dd_money = dd_money;
    }

    public String getCx_num() {
        return cx_num;
    }

    public void setCx_num(String cx_num) {
        this.cx_num = cx_num;
    }

    public String getTf_num() {
        return tf_num;
    }

    public void setTf_num(String tf_num) {
        this.tf_num = tf_num;
    }

    public String getCx_money() {
        return cx_money;
    }

    public void setCx_money(String cx_money) {
        this.cx_money = cx_money;
    }

    public String getYjsr_money() {
        return yjsr_money;
    }

    public void setYjsr_money(String yjsr_money) {
        this.yjsr_money = yjsr_money;
    }

    public String getYhk_money() {
        return yhk_money;
    }

    public void setYhk_money(String yhk_money) {
        this.yhk_money = yhk_money;
    }

    public String getWhk_money() {
        return whk_money;
    }

    public void setWhk_money(String whk_money) {
        this.whk_money = whk_money;
    }
}
