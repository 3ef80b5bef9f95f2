/*
 * Describes one customer report record and makes it Parcelable so it can pass between Android
 * components. It holds project and customer details, status and time strings, several name and
 * mobile pairs, rejection and sign-off failure reasons, two counts, a button label and an alert
 * flag. writeToParcel flattens the fields in one fixed sequence, and the Parcel constructor,
 * called from CREATOR, reads them back in that identical sequence. Field declarations are
 * scattered through the class, but only the sequence inside those two methods matters for the
 * Parcel. The other members are plain getters and setters with no checks.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class ResidenBean implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.project_name);
        dest.writeInt(this.user_id);
        dest.writeInt(this.project_id);
        dest.writeInt(this.report_id);
        dest.writeInt(this.brand_id);
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_gender);
        dest.writeString(this.customer_mobile);
        dest.writeString(this.customer_memo);
        dest.writeString(this.customer_report_time);
        dest.writeString(this.customer_takelook_time);
        dest.writeString(this.report_status);
        dest.writeString(this.report_time);
        dest.writeString(this.user_name);
        dest.writeString(this.brand_name);
        dest.writeString(this.order_no_pass_reason);
        dest.writeString(this.reject_back_reason);
        dest.writeString(this.mobile);
        dest.writeString(this.resources);
        dest.writeString(this.jjr_name);
        dest.writeString(this.jjr_mobile);
        dest.writeString(this.whr_name);
        dest.writeString(this.whr_mobile);
        dest.writeString(this.template);
        // report_count is an int placed between the template and project_memo Strings, so the
        // reader must call readInt at this same point.
        dest.writeInt(this.report_count);
        dest.writeString(this.project_memo);
        dest.writeInt(this.zf_num);
        dest.writeString(this.store_name);
        dest.writeString(this.expect_visit_time);
        dest.writeString(this.btn_string);
        // The alert flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isShowBackAlert ? (byte) 1 : (byte) 0);
        dest.writeString(this.sign_no_pass_reason);
        dest.writeString(this.sign_no_pass_option_value);
        // The three sign_no_pass fields are the last values written and match the last three reads
        // in the Parcel constructor.
        dest.writeString(this.sign_no_pass_option_name);
    }

    /**
     * The no-arg constructor leaves ints at 0, the flag false and Strings null, except btn_string,
     * which its initializer sets to an empty string.
     */
    public ResidenBean() {
    }

    /**
     * Field initializers run first, so btn_string briefly holds its empty default before
     * readString overwrites it. A null that was written for btn_string therefore comes back as
     * null, not as the default.
     */
    protected ResidenBean(Parcel in) {
        this.project_name = in.readString();
        this.user_id = in.readInt();
        this.project_id = in.readInt();
        this.report_id = in.readInt();
        this.brand_id = in.readInt();
        this.customer_name = in.readString();
        this.customer_gender = in.readString();
        this.customer_mobile = in.readString();
        this.customer_memo = in.readString();
        this.customer_report_time = in.readString();
        this.customer_takelook_time = in.readString();
        this.report_status = in.readString();
        this.report_time = in.readString();
        this.user_name = in.readString();
        this.brand_name = in.readString();
        this.order_no_pass_reason = in.readString();
        this.reject_back_reason = in.readString();
        this.mobile = in.readString();
        this.resources = in.readString();
        this.jjr_name = in.readString();
        this.jjr_mobile = in.readString();
        this.whr_name = in.readString();
        this.whr_mobile = in.readString();
        this.template = in.readString();
        this.report_count = in.readInt();
        this.project_memo = in.readString();
        this.zf_num = in.readInt();
        this.store_name = in.readString();
        this.expect_visit_time = in.readString();
        this.btn_string = in.readString();
        // Any nonzero byte restores true; writeToParcel only ever writes 1 or 0 here.
        this.isShowBackAlert = in.readByte() != 0;
        this.sign_no_pass_reason = in.readString();
        this.sign_no_pass_option_value = in.readString();
        this.sign_no_pass_option_name = in.readString();
    }

    /**
     * The platform looks up this static CREATOR to rebuild instances through the protected Parcel
     * constructor; newArray allocates typed arrays of the bean.
     */
    public static final Creator<ResidenBean> CREATOR = new Creator<ResidenBean>() {
        @Override
        public ResidenBean createFromParcel(Parcel source) {
            return new ResidenBean(source);
        }

        @Override
        public ResidenBean[] newArray(int size) {
            return new ResidenBean[size];
        }
    };

    /**
     * The getter keeps the field's is-prefix, while the setter drops it: isShowBackAlert() reads
     * the flag and setShowBackAlert(boolean) writes it.
     */
    public boolean isShowBackAlert() {
        return isShowBackAlert;
    }

    public void setShowBackAlert(boolean showBackAlert) {
        isShowBackAlert = showBackAlert;
    }

    /**
     * Defaults to false for a newly built bean and is restored from a single byte when read from a
     * Parcel.
     */
    private boolean isShowBackAlert;

    public String getExpect_visit_time() {
        return expect_visit_time;
    }

    public void setExpect_visit_time(String expect_visit_time) {
        this.expect_visit_time = expect_visit_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCustomer_report_time() {
        return customer_report_time;
    }

    public void setCustomer_report_time(String customer_report_time) {
        this.customer_report_time = customer_report_time;
    }

    public String getCustomer_takelook_time() {
        return customer_takelook_time;
    }

    public void setCustomer_takelook_time(String customer_takelook_time) {
        this.customer_takelook_time = customer_takelook_time;
    }

    public int getZf_num() {
        return zf_num;
    }

    public void setZf_num(int zf_num) {
        this.zf_num = zf_num;
    }

    public String getProject_memo() {
        return project_memo;
    }

    public void setProject_memo(String project_memo) {
        this.project_memo = project_memo;
    }

    public int getReport_count() {
        return report_count;
    }

    public void setReport_count(int report_count) {
        this.report_count = report_count;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getJjr_name() {
        return jjr_name;
    }

    public void setJjr_name(String jjr_name) {
        this.jjr_name = jjr_name;
    }

    public String getJjr_mobile() {
        return jjr_mobile;
    }

    public void setJjr_mobile(String jjr_mobile) {
        this.jjr_mobile = jjr_mobile;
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

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getOrder_no_pass_reason() {
        return order_no_pass_reason;
    }

    public void setOrder_no_pass_reason(String order_no_pass_reason) {
        this.order_no_pass_reason = order_no_pass_reason;
    }

    public String getReject_back_reason() {
        return reject_back_reason;
    }

    public void setReject_back_reason(String reject_back_reason) {
        this.reject_back_reason = reject_back_reason;
    }

    /**
     * These fields are declared after their accessors; declaration order does not affect
     * parcelling, which follows the sequence in writeToParcel.
     */
    private String order_no_pass_reason;
    private String reject_back_reason;

    public String getBtn_string() {
        return btn_string;
    }

    public void setBtn_string(String btn_string) {
        this.btn_string = btn_string;
    }

    /**
     * The initializer means getBtn_string returns a non-null value for a bean that was never
     * assigned one. It stops doing so once setBtn_string(null) is called or a null was parcelled
     * in.
     */
    private String btn_string="";

    private String project_name;//楼盘名
    private int user_id;//	中介ID
    private int project_id;//	楼盘ID
    private int report_id;//	报备ID
    private int brand_id;//	品牌ID
    private String customer_name;//	业主姓名
    private String customer_gender;//	业主性别
    private String customer_mobile;//	业主手机
    private String customer_memo;//业主备注
    private String customer_report_time;//	报备时间
    private String customer_takelook_time;//	带看时间
    /**
     * report_status, report_time and the uncommented Strings down to template are stored and
     * parcelled exactly as received; nothing here parses the times or checks the status.
     */
    private String report_status;
    private String report_time;
    private String user_name;
    private String brand_name;
    private String store_name;
    private String expect_visit_time;
    private String mobile;
    private String resources;
    private String jjr_name;
    private String jjr_mobile;
    private String whr_name;
    private String whr_mobile;
    private String template;
    /**
     * report_count is an int, so an unset count reads as 0 rather than null.
     */
    private int report_count;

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

    public String getSign_no_pass_option_name() {
        return sign_no_pass_option_name;
    }

    public void setSign_no_pass_option_name(String sign_no_pass_option_name) {
        this.sign_no_pass_option_name = sign_no_pass_option_name;
    }

    private String sign_no_pass_reason;//	签约审核未通过原因
    private String sign_no_pass_option_value;//	未通过整改项编号
    private String sign_no_pass_option_name;//	未通过整改项名称

    /**
     * These two are declared last but sit mid-sequence in the Parcel. project_memo comes right
     * after report_count, and zf_num comes right after project_memo, in both Parcel methods.
     */
    private String project_memo;
    private int zf_num;


    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customer_gender = customer_gender;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public String getCustomer_memo() {
        return customer_memo;
    }

    public void setCustomer_memo(String customer_memo) {
        this.customer_memo = customer_memo;
    }

    public String getReport_status() {
        return report_status;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public String getReport_time() {
        return report_time;
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }


}
