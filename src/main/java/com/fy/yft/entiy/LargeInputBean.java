/*
 * Holds one flat, mutable record built from String fields, int flags and ids, lists of
 * LargeReq.Pic and LargeOption items, a list of FollowBean entries and one TmallHouseTicketBean,
 * with plain get/set pairs and no other behaviour. Some fields are public and also have accessors,
 * so a direct write and a setter call change the same storage; the rest are private and reachable
 * only through their accessors. The accessors pass references straight through, so a list or bean
 * read from an instance is that instance's own object, and changing it changes the record. Nothing
 * is synchronized, validated or derived here, and no call order is required.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * The class declares no constructor, so instances come from the implicit no-argument one. Every
 * String, List and bean field then starts as null and every int field as zero, until a setter or a
 * direct field write fills it.
 */
public class LargeInputBean {

    /**
     * back_option_name and back_option_value are public and also have setters further down. Both
     * routes write the same field, so a value set one way is always what the other way reads.
     */
    public String back_option_name;

    public String back_option_value;

    /*微签约编号*/
    public String whr_code;
    /*微签约城市公司集团编码*/
    public String whr_center_id;
    /*微签约城市公司名称*/
    public String whr_center_name;
    /*微签约城市编码*/
    public String whr_city_no;
    /*客户联跨联标志 值=1:客户联/跨联*/
    public int crossLnkFlag;
    /*客户联维护标志 值=1:客户联/维护*/
    public int mantainerFlag;

    /*微签约城市公司节点编码*/
    public String whr_node_id;
    /*微签约城市节点名称*/
    public String whr_node_name;

    /**
     * customer_type, customer_type_name and customer_type_option are three separate fields.
     * Nothing here keeps the name in step with the value or checks that the value occurs among the
     * LargeOption entries, so that consistency is up to whatever fills the bean.
     */
    public String customer_type;
    public String customer_type_name;
    public List<LargeOption> customer_type_option;
    /**
     * upload_types is a single String rather than a list, so whatever it lists is neither split
     * nor parsed in this class.
     */
    public String upload_types;
    /**
     * The List<LargeReq.Pic> fields share one element type, but each is its own reference. Adding
     * a picture to wq_info_pic leaves wq_other_pic and the sign, dt and change lists untouched.
     */
    public List<LargeReq.Pic> wq_info_pic;
    public List<LargeReq.Pic> wq_other_pic;

    /**
     * Unlike the public picture lists around them, order_supplement_pic, sign_supplement_pic and
     * supplement_flag are private. Outside code reaches them only through their get/set pairs
     * further down.
     */
    private List<LargeReq.Pic> order_supplement_pic;
    private List<LargeReq.Pic> sign_supplement_pic;
    /**
     * As an int, supplement_flag reads 0 both when it was never set and when it was set to 0;
     * there is no sentinel to tell the two apart.
     */
    private int supplement_flag;
    public  List<LargeReq.Pic> dt_cx_pic;
    public  List<LargeReq.Pic>dt_js_pic;
    public  List<LargeReq.Pic>dt_hk_pic;
    public  List<LargeReq.Pic>dt_other_pic;
    /**
     * fj_option, qybh_option and the td, tf and hf lists hold LargeOption entries. The bean stores
     * no selected index for them; picked values sit in separate String pairs such as
     * sign_no_pass_option_value/name or change_option_value/name, which are not tied to any list.
     */
    public List<LargeOption> fj_option;
    public List<LargeOption> qybh_option;
    public String sign_no_pass_reason;
    public String sign_no_pass_option_value;
    public String sign_no_pass_option_name;
    /**
     * The class itself never reads or compares yzm_bind_status. A freshly created bean reports 0
     * for it.
     */
    public int yzm_bind_status;
    /**
     * coupon holds a single TmallHouseTicketBean reference. getCoupon hands back that same object,
     * so edits made through it show up in this bean as well.
     */
    public TmallHouseTicketBean coupon;
    /**
     * jsRate, jsRoughAmt, msRate and msRoughAmt are Strings, so no parsing, rounding or range
     * check happens here. Any arithmetic needs an explicit parse by the caller, and that parse
     * fails on null or non-numeric text.
     */
    private String jsRate;
    private String jsRoughAmt;
    private String msRate;
    private String msRoughAmt;
    /**
     * order_actual_date, like the other date and time fields in this class, is a plain String with
     * no format enforced. Sorting or comparing such values needs parsing elsewhere.
     */
    private String order_actual_date;
    /**
     * close_project_year and close_project_month are two independent Strings. Nothing checks that
     * both are set together or that the month holds a valid number.
     */
    private String close_project_year;
    private String close_project_month;
    /**
     * is_hidden_reportmobile is an int that defaults to 0. This class stores it but never acts on
     * it.
     */
    public int is_hidden_reportmobile;
    /**
     * confirm_customer_gender and confirm_customer_gender2 pair with the confirm_customer_name,
     * _mobile and _idcard fields declared near the end. The plain and 2-suffixed groups are
     * separate fields, so writing one group never alters the other.
     */
    public String confirm_customer_gender;
    public String confirm_customer_gender2;
    /**
     * ref_change_house_date is its own field, apart from change_house_date below; setting either
     * leaves the other unchanged.
     */
    public String ref_change_house_date;
    public String crm_company_no;
    /**
     * The change_* Strings are public and independent. Setting change_reject_reason, for example,
     * does not set change_reject_time, so a caller that needs both must write both.
     */
    public String change_option_name;
    public String change_option_value;
    public String change_other_reason;
    public String change_house_status;
    public String change_apply_time;
    public String change_house_date;
    public String change_reject_reason;
    public String change_reject_time;
    public List<LargeOption> td_option;
    public List<LargeOption> tf_option;
    public List<LargeOption> hf_option;
    public List<LargeReq.Pic> change_house_pic;

    /**
     * ref_report_id is separate from report_id declared at the end of the class. Both default to
     * 0, so a stored 0 cannot be told apart from an id that was never set.
     */
    public int ref_report_id;
    public String report_doc;

    /**
     * From here the fields are private. They can be changed only through their accessors, unlike
     * the public fields above.
     */
    private String mobile;
    private String remarks_kind;
    private String resources;
    private String customer_name;
    private String customer_mobile;
    private String customer_gender;
    private String whr_name;
    private String whr_mobile;
    private String jjr_name;
    private String jjr_mobile;

    private String project_name;
    private int project_id;
    private String juketong_name;
    private String user_name;
    /**
     * getReport_follow returns the stored list itself. A caller that adds or removes FollowBean
     * entries therefore changes this bean's list.
     */
    private List<FollowBean> report_follow;

    /*公司名称*/
    private String company_name;
    /*公司所属门店ID*/
    private String store_id;
    /*公司所属门店名称*/
    private String store_name;
    /*公司ID*/
    private String company_id;
    /*状态*/
    private String status;
    /**
     * report_status is a separate field from status declared just above; the two are set and read
     * independently.
     */
    private String report_status;
    private String reject_takelook_reason;
    /**
     * Like every getter here, this returns the field as stored. A never-set String or list comes
     * back as null, so callers must check before use.
     */
    public String getReport_doc() {
        return report_doc;
    }

    /**
     * Like every setter here, this stores the argument as given, including null or an empty
     * String, with no trimming or validation.
     */
    public void setReport_doc(String report_doc) {
        this.report_doc = report_doc;
    }

    public int getRef_report_id() {
        return ref_report_id;
    }

    public void setRef_report_id(int ref_report_id) {
        this.ref_report_id = ref_report_id;
    }


    public String getChange_option_name() {
        return change_option_name;
    }

    public void setChange_option_name(String change_option_name) {
        this.change_option_name = change_option_name;
    }

    public String getChange_option_value() {
        return change_option_value;
    }

    public void setChange_option_value(String change_option_value) {
        this.change_option_value = change_option_value;
    }

    public String getChange_other_reason() {
        return change_other_reason;
    }

    public void setChange_other_reason(String change_other_reason) {
        this.change_other_reason = change_other_reason;
    }

    public String getChange_house_status() {
        return change_house_status;
    }

    public void setChange_house_status(String change_house_status) {
        this.change_house_status = change_house_status;
    }

    public String getChange_apply_time() {
        return change_apply_time;
    }

    public void setChange_apply_time(String change_apply_time) {
        this.change_apply_time = change_apply_time;
    }

    public String getChange_house_date() {
        return change_house_date;
    }

    public void setChange_house_date(String change_house_date) {
        this.change_house_date = change_house_date;
    }

    public String getChange_reject_reason() {
        return change_reject_reason;
    }

    public void setChange_reject_reason(String change_reject_reason) {
        this.change_reject_reason = change_reject_reason;
    }

    public String getChange_reject_time() {
        return change_reject_time;
    }

    public void setChange_reject_time(String change_reject_time) {
        this.change_reject_time = change_reject_time;
    }

    public List<LargeOption> getTd_option() {
        return td_option;
    }

    public void setTd_option(List<LargeOption> td_option) {
        this.td_option = td_option;
    }

    public List<LargeOption> getTf_option() {
        return tf_option;
    }

    public void setTf_option(List<LargeOption> tf_option) {
        this.tf_option = tf_option;
    }

    public List<LargeOption> getHf_option() {
        return hf_option;
    }

    public void setHf_option(List<LargeOption> hf_option) {
        this.hf_option = hf_option;
    }

    /**
     * The returned change_house_pic list is the live field value, not a copy. Clearing it empties
     * the bean's list too.
     */
    public List<LargeReq.Pic> getChange_house_pic() {
        return change_house_pic;
    }

    public void setChange_house_pic(List<LargeReq.Pic> change_house_pic) {
        this.change_house_pic = change_house_pic;
    }

    public String getCrm_company_no() {
        return crm_company_no;
    }

    public void setCrm_company_no(String crm_company_no) {
        this.crm_company_no = crm_company_no;
    }

    public String getRef_change_house_date() {
        return ref_change_house_date;
    }

    public void setRef_change_house_date(String ref_change_house_date) {
        this.ref_change_house_date = ref_change_house_date;
    }

    public String getConfirm_customer_gender() {
        return confirm_customer_gender;
    }

    public void setConfirm_customer_gender(String confirm_customer_gender) {
        this.confirm_customer_gender = confirm_customer_gender;
    }

    public String getConfirm_customer_gender2() {
        return confirm_customer_gender2;
    }

    public void setConfirm_customer_gender2(String confirm_customer_gender2) {
        this.confirm_customer_gender2 = confirm_customer_gender2;
    }

    /**
     * getIs_hidden_reportmobile returns the raw int. A caller testing for a particular value gets
     * false on an unset bean, because the field is then 0.
     */
    public int getIs_hidden_reportmobile() {
        return is_hidden_reportmobile;
    }

    public void setIs_hidden_reportmobile(int is_hidden_reportmobile) {
        this.is_hidden_reportmobile = is_hidden_reportmobile;
    }

    public String getClose_project_year() {
        return close_project_year;
    }

    public void setClose_project_year(String close_project_year) {
        this.close_project_year = close_project_year;
    }

    public String getClose_project_month() {
        return close_project_month;
    }

    public void setClose_project_month(String close_project_month) {
        this.close_project_month = close_project_month;
    }

    public String getOrder_actual_date() {
        return order_actual_date;
    }

    public void setOrder_actual_date(String order_actual_date) {
        this.order_actual_date = order_actual_date;
    }

    /**
     * Because getJsRate returns the stored String unchanged, any formatting such as a percent sign
     * or decimal places is whatever the setter received.
     */
    public String getJsRate() {
        return jsRate;
    }

    public void setJsRate(String jsRate) {
        this.jsRate = jsRate;
    }

    public String getJsRoughAmt() {
        return jsRoughAmt;
    }

    public void setJsRoughAmt(String jsRoughAmt) {
        this.jsRoughAmt = jsRoughAmt;
    }

    public String getMsRate() {
        return msRate;
    }

    public void setMsRate(String msRate) {
        this.msRate = msRate;
    }

    public String getMsRoughAmt() {
        return msRoughAmt;
    }

    public void setMsRoughAmt(String msRoughAmt) {
        this.msRoughAmt = msRoughAmt;
    }

    /**
     * setCoupon replaces the whole reference. Passing null drops the coupon, and later getCoupon
     * calls return null.
     */
    public TmallHouseTicketBean getCoupon() {
        return coupon;
    }

    public void setCoupon(TmallHouseTicketBean coupon) {
        this.coupon = coupon;
    }

    public int getYzm_bind_status() {
        return yzm_bind_status;
    }

    public void setYzm_bind_status(int yzm_bind_status) {
        this.yzm_bind_status = yzm_bind_status;
    }

    public String getSign_no_pass_option_name() {
        return sign_no_pass_option_name;
    }

    public void setSign_no_pass_option_name(String sign_no_pass_option_name) {
        this.sign_no_pass_option_name = sign_no_pass_option_name;
    }

    public String getSign_no_pass_reason() {
        return sign_no_pass_reason;
    }

    public void setSign_no_pass_reason(String sign_no_pass_reason) {
        this.sign_no_pass_reason = sign_no_pass_reason;
    }

    public String getSign_no_pass_option_value() {
        return sign_no_pass_option_value;
    }

    public void setSign_no_pass_option_value(String sign_no_pass_option_value) {
        this.sign_no_pass_option_value = sign_no_pass_option_value;
    }

    public List<LargeOption> getQybh_option() {
        return qybh_option;
    }

    public void setQybh_option(List<LargeOption> qybh_option) {
        this.qybh_option = qybh_option;
    }

    public List<LargeOption> getFj_option() {
        return fj_option;
    }

    public void setFj_option(List<LargeOption> fj_option) {
        this.fj_option = fj_option;
    }

    public List<LargeReq.Pic> getDt_other_pic() {
        return dt_other_pic;
    }

    public void setDt_other_pic(List<LargeReq.Pic> dt_other_pic) {
        this.dt_other_pic = dt_other_pic;
    }

    public List<LargeReq.Pic> getDt_hk_pic() {
        return dt_hk_pic;
    }

    public void setDt_hk_pic(List<LargeReq.Pic> dt_hk_pic) {
        this.dt_hk_pic = dt_hk_pic;
    }

    public List<LargeReq.Pic> getDt_js_pic() {
        return dt_js_pic;
    }

    public void setDt_js_pic(List<LargeReq.Pic> dt_js_pic) {
        this.dt_js_pic = dt_js_pic;
    }

    public List<LargeReq.Pic> getDt_cx_pic() {
        return dt_cx_pic;
    }

    public void setDt_cx_pic(List<LargeReq.Pic> dt_cx_pic) {
        this.dt_cx_pic = dt_cx_pic;
    }

    /**
     * supplement_flag is private, so getSupplement_flag and setSupplement_flag are the only way
     * other code can read or change it.
     */
    public int getSupplement_flag() {
        return supplement_flag;
    }

    public void setSupplement_flag(int supplement_flag) {
        this.supplement_flag = supplement_flag;
    }

    public List<LargeReq.Pic> getSign_supplement_pic() {
        return sign_supplement_pic;
    }

    public void setSign_supplement_pic(List<LargeReq.Pic> sign_supplement_pic) {
        this.sign_supplement_pic = sign_supplement_pic;
    }

    public List<LargeReq.Pic> getOrder_supplement_pic() {
        return order_supplement_pic;
    }

    public void setOrder_supplement_pic(List<LargeReq.Pic> order_supplement_pic) {
        this.order_supplement_pic = order_supplement_pic;
    }

    public String getWhr_city_no() {
        return whr_city_no;
    }

    public void setWhr_city_no(String whr_city_no) {
        this.whr_city_no = whr_city_no;
    }

    public String getWhr_center_name() {
        return whr_center_name;
    }

    public void setWhr_center_name(String whr_center_name) {
        this.whr_center_name = whr_center_name;
    }

    public String getWhr_center_id() {
        return whr_center_id;
    }

    public void setWhr_center_id(String whr_center_id) {
        this.whr_center_id = whr_center_id;
    }

    public String getWhr_code() {
        return whr_code;
    }

    public void setWhr_code(String whr_code) {
        this.whr_code = whr_code;
    }

    public String getBack_option_value() {
        return back_option_value;
    }

    public void setBack_option_value(String back_option_value) {
        this.back_option_value = back_option_value;
    }

    public String getBack_option_name() {
        return back_option_name;
    }

    public void setBack_option_name(String back_option_name) {
        this.back_option_name = back_option_name;
    }


    public String getWhr_node_name() {
        return whr_node_name;
    }

    public void setWhr_node_name(String whr_node_name) {
        this.whr_node_name = whr_node_name;
    }

    public String getWhr_node_id() {
        return whr_node_id;
    }

    public void setWhr_node_id(String whr_node_id) {
        this.whr_node_id = whr_node_id;
    }

    /**
     * The class never compares crossLnkFlag with any value. Values other than the one named in its
     * field comment, including the default 0, are stored and returned the same way.
     */
    public int getCrossLnkFlag() {
        return crossLnkFlag;
    }

    public void setCrossLnkFlag(int crossLnkFlag) {
        this.crossLnkFlag = crossLnkFlag;
    }

    /**
     * mantainerFlag behaves like crossLnkFlag: a public int with a plain accessor pair, defaulting
     * to 0 and never checked here.
     */
    public int getMantainerFlag() {
        return mantainerFlag;
    }

    public void setMantainerFlag(int mantainerFlag) {
        this.mantainerFlag = mantainerFlag;
    }

    public List<LargeReq.Pic> getWq_other_pic() {
        return wq_other_pic;
    }

    public void setWq_other_pic(List<LargeReq.Pic> wq_other_pic) {
        this.wq_other_pic = wq_other_pic;
    }

    public List<LargeReq.Pic> getWq_info_pic() {
        return wq_info_pic;
    }

    public void setWq_info_pic(List<LargeReq.Pic> wq_info_pic) {
        this.wq_info_pic = wq_info_pic;
    }

    public String getUpload_types() {
        return upload_types;
    }

    public void setUpload_types(String upload_types) {
        this.upload_types = upload_types;
    }

    /**
     * getCustomer_type_option may return null on a new bean. Code that loops over the options must
     * guard against that, since no empty list is created.
     */
    public List<LargeOption> getCustomer_type_option() {
        return customer_type_option;
    }

    public void setCustomer_type_option(List<LargeOption> customer_type_option) {
        this.customer_type_option = customer_type_option;
    }

    public String getCustomer_type_name() {
        return customer_type_name;
    }

    public void setCustomer_type_name(String customer_type_name) {
        this.customer_type_name = customer_type_name;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    /**
     * signing_date, signing_total_price and signing_area are private Strings declared in the
     * middle of the class. Their accessors follow later, and field order has no effect on how
     * those accessors work.
     */
    private String signing_date;
    private String signing_total_price;
    private String signing_area;

    /**
     * back_set_time, back_reason and success_sale_time are plain Strings with no format or
     * dependency rules between them.
     */
    private String back_set_time;
    private String back_reason;
    private String success_sale_time;

    public String getSuccess_sale_time() {
        return success_sale_time;
    }

    public void setSuccess_sale_time(String success_sale_time) {
        this.success_sale_time = success_sale_time;
    }

    public String getBack_set_time() {
        return back_set_time;
    }

    public void setBack_set_time(String back_set_time) {
        this.back_set_time = back_set_time;
    }

    public String getBack_reason() {
        return back_reason;
    }

    public void setBack_reason(String back_reason) {
        this.back_reason = back_reason;
    }

    /**
     * The six private picture lists declared here start as null, not as empty lists. Each getter
     * below returns null until its setter is called.
     */
    private List<LargeReq.Pic> sign_house_pic;
    private List<LargeReq.Pic> sign_customer_pic;
    private List<LargeReq.Pic> back_pic;
    private List<LargeReq.Pic> sign_contract_pic;
    private List<LargeReq.Pic> sign_other_pic;
    private List<LargeReq.Pic> sign_payment_pic;


    public List<LargeReq.Pic> getSign_house_pic() {
        return sign_house_pic;
    }

    public void setSign_house_pic(List<LargeReq.Pic> sign_house_pic) {
        this.sign_house_pic = sign_house_pic;
    }

    public List<LargeReq.Pic> getSign_customer_pic() {
        return sign_customer_pic;
    }

    public void setSign_customer_pic(List<LargeReq.Pic> sign_customer_pic) {
        this.sign_customer_pic = sign_customer_pic;
    }


    public List<LargeReq.Pic> getBack_pic() {
        return back_pic;
    }

    public void setBack_pic(List<LargeReq.Pic> back_pic) {
        this.back_pic = back_pic;
    }

    public String getSigning_area() {
        return signing_area;
    }

    public void setSigning_area(String signing_area) {
        this.signing_area = signing_area;
    }

    public String getSigning_total_price() {
        return signing_total_price;
    }

    public void setSigning_total_price(String signing_total_price) {
        this.signing_total_price = signing_total_price;
    }

    public List<LargeReq.Pic> getSign_other_pic() {
        return sign_other_pic;
    }

    public void setSign_other_pic(List<LargeReq.Pic> sign_other_pic) {
        this.sign_other_pic = sign_other_pic;
    }

    public List<LargeReq.Pic> getSign_contract_pic() {
        return sign_contract_pic;
    }

    public void setSign_contract_pic(List<LargeReq.Pic> sign_contract_pic) {
        this.sign_contract_pic = sign_contract_pic;
    }

    public List<LargeReq.Pic> getSign_payment_pic() {
        return sign_payment_pic;
    }

    public void setSign_payment_pic(List<LargeReq.Pic> sign_payment_pic) {
        this.sign_payment_pic = sign_payment_pic;
    }

    public String getSigning_date() {
        return signing_date;
    }

    public void setSigning_date(String signing_date) {
        this.signing_date = signing_date;
    }

    /**
     * getStore_serial_number reads a field declared just after it. Instance methods may use fields
     * declared later in the class, so this order has no effect at runtime.
     */
    public String getStore_serial_number() {
        return store_serial_number;
    }

    public void setStore_serial_number(String store_serial_number) {
        this.store_serial_number = store_serial_number;
    }
    private String store_serial_number;

    public List<FollowBean> getReport_follow() {
        return report_follow;
    }

    public void setReport_follow(List<FollowBean> report_follow) {
        this.report_follow = report_follow;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getReject_takelook_reason() {
        return reject_takelook_reason;
    }

    public void setReject_takelook_reason(String reject_takelook_reason) {
        this.reject_takelook_reason = reject_takelook_reason;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getJjr_mobile() {
        return jjr_mobile;
    }

    public void setJjr_mobile(String jjr_mobile) {
        this.jjr_mobile = jjr_mobile;
    }

    public String getJjr_name() {
        return jjr_name;
    }

    public void setJjr_name(String jjr_name) {
        this.jjr_name = jjr_name;
    }

    public String getWhr_name() {
        return whr_name;
    }

    public void setWhr_name(String whr_name) {
        this.whr_name = whr_name;
    }

    public String getWhr_mobile() {
        return whr_mobile;
    }

    public void setWhr_mobile(String whr_mobile) {
        this.whr_mobile = whr_mobile;
    }

    /**
     * takelook_interval_time is kept as text. No unit is attached and no interval is computed from
     * other time fields.
     */
    private String takelook_interval_time;
    private String project_memo;
    private String property_kind;
    private String property_kind_code;

    /**
     * option is a general LargeOption list with its own getOption/setOption pair, separate from
     * every named *_option list.
     */
    private List<LargeOption> option;

    public String getProject_memo() {
        return project_memo;
    }

    public void setProject_memo(String project_memo) {
        this.project_memo = project_memo;
    }

    public String getProperty_kind() {
        return property_kind;
    }

    public void setProperty_kind(String property_kind) {
        this.property_kind = property_kind;
    }

    public String getProperty_kind_code() {
        return property_kind_code;
    }

    public void setProperty_kind_code(String property_kind_code) {
        this.property_kind_code = property_kind_code;
    }

    public List<LargeOption> getOption() {
        return option;
    }

    public void setOption(List<LargeOption> option) {
        this.option = option;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getJuketong_name() {
        return juketong_name;
    }

    public void setJuketong_name(String juketong_name) {
        this.juketong_name = juketong_name;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customer_gender = customer_gender;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * customer_report_time is declared near the end of the class. Its getter works the same
     * regardless of where the field is placed.
     */
    public String getCustomer_report_time() {
        return customer_report_time;
    }

    public void setCustomer_report_time(String customer_report_time) {
        this.customer_report_time = customer_report_time;
    }

    public String getReport_status() {
        return report_status;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public String getCrm_project_id() {
        return crm_project_id;
    }

    public void setCrm_project_id(String crm_project_id) {
        this.crm_project_id = crm_project_id;
    }

    public String getCustomer_memo() {
        return customer_memo;
    }

    public void setCustomer_memo(String customer_memo) {
        this.customer_memo = customer_memo;
    }

    public String getTakelook_interval_time() {
        return takelook_interval_time;
    }

    public void setTakelook_interval_time(String takelook_interval_time) {
        this.takelook_interval_time = takelook_interval_time;
    }

    public String getRemarks_kind() {
        return remarks_kind;
    }

    public void setRemarks_kind(String remarks_kind) {
        this.remarks_kind = remarks_kind;
    }

    /**
     * getIs_bx2 and getIs_bx return independent int flags; both read 0 until set.
     */
    public int getIs_bx2() {
        return is_bx2;
    }

    public void setIs_bx2(int is_bx2) {
        this.is_bx2 = is_bx2;
    }

    public int getIs_bx() {
        return is_bx;
    }

    public void setIs_bx(int is_bx) {
        this.is_bx = is_bx;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * report_id and house_id are ints, so an unset bean returns 0 from both getters. A caller that
     * treats 0 as a real id cannot tell it apart from a missing one.
     */
    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public String getConfirm_customer_name() {
        return confirm_customer_name;
    }

    public void setConfirm_customer_name(String confirm_customer_name) {
        this.confirm_customer_name = confirm_customer_name;
    }

    public String getConfirm_customer_mobile() {
        return confirm_customer_mobile;
    }

    public void setConfirm_customer_mobile(String confirm_customer_mobile) {
        this.confirm_customer_mobile = confirm_customer_mobile;
    }

    public String getConfirm_customer_idcard() {
        return confirm_customer_idcard;
    }

    public void setConfirm_customer_idcard(String confirm_customer_idcard) {
        this.confirm_customer_idcard = confirm_customer_idcard;
    }

    public String getConfirm_customer_mobile2() {
        return confirm_customer_mobile2;
    }

    public void setConfirm_customer_mobile2(String confirm_customer_mobile2) {
        this.confirm_customer_mobile2 = confirm_customer_mobile2;
    }

    public String getConfirm_customer_idcard2() {
        return confirm_customer_idcard2;
    }

    public void setConfirm_customer_idcard2(String confirm_customer_idcard2) {
        this.confirm_customer_idcard2 = confirm_customer_idcard2;
    }

    public String getConfirm_customer_name2() {
        return confirm_customer_name2;
    }

    public void setConfirm_customer_name2(String confirm_customer_name2) {
        this.confirm_customer_name2 = confirm_customer_name2;
    }

    public String getBuilding_house_code() {
        return building_house_code;
    }

    public void setBuilding_house_code(String building_house_code) {
        this.building_house_code = building_house_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getOrder_area() {
        return order_area;
    }

    public void setOrder_area(String order_area) {
        this.order_area = order_area;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    /**
     * getPic returns the general pic list, a separate field from every named *_pic list in the
     * class.
     */
    public List<LargeReq.Pic> getPic() {
        return pic;
    }

    public void setPic(List<LargeReq.Pic> pic) {
        this.pic = pic;
    }

    public String getCustomer_takelook_time() {
        return customer_takelook_time;
    }

    public void setCustomer_takelook_time(String customer_takelook_time) {
        this.customer_takelook_time = customer_takelook_time;
    }


    /**
     * The fields from here to the end back the accessors above. Declaring them after their getters
     * is legal Java and changes nothing at runtime.
     */
    private String building_house_code;
    private String brand_name;
    private String order_area;
    private String order_date;
    private String order_total_price;
    private List<LargeReq.Pic> pic;
    private String customer_takelook_time;
    private String customer_report_time;
    /**
     * confirm_customer_name, _mobile and _idcard, and their 2-suffixed counterparts, are separate
     * Strings. No check ties a name to its mobile or idcard, and no format is enforced on the
     * idcard value.
     */
    private String confirm_customer_name;
    private String confirm_customer_mobile;
    private String confirm_customer_idcard;
    private String confirm_customer_name2;
    private String confirm_customer_mobile2;
    private String confirm_customer_idcard2;
    private String customer_memo;
    /**
     * is_bx and is_bx2 are ints that default to 0. Their meaning is not defined in this class.
     */
    private int is_bx;
    private int is_bx2;
    /**
     * crm_project_id is a String, unlike the int project_id above. The two are separate fields,
     * and setting one never fills the other.
     */
    private String crm_project_id;

    private int report_id;

    private int house_id;

}
