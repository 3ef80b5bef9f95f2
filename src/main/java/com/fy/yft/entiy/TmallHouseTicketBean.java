/*
 * Read-only ticket record that can cross screens as a Parcelable. Parcel values are positional, so
 * the parcel constructor and writeToParcel must list the same fields in the same order; a new
 * field has to go at the same position in both. bindStatus is the only boxed field, so it uses
 * writeValue/readValue, which carry a null; every other field is a String.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 天猫好房券（ZCRequestTmallTicket）；选中后以 "key_tmall_ticket" 回传，所以是 Parcelable。
 * bindStatus 1 表示已使用，此时 reportNo、buildingNo、pmls_projectName 是关联的订单。
 */
public class TmallHouseTicketBean implements Parcelable {
    private String order_sn;
    private String pici_name;//批次名称
    private String realname;
    private String mobile;
    private String amount_str;
    private String pay_time;
    private String tmao_order_sn;
    private String lx_modes_prefix;//业务模式
    /**
     * Boxed, so a missing status stays null instead of 0; unboxing it, for example in a comparison
     * with 1, throws when it is null.
     */
    private Integer bindStatus;
    private String reportNo;
    private String buildingNo;
    private String pmls_projectName;

    public String getOrder_sn() { return order_sn; }

    public String getPici_name() { return pici_name; }

    public String getRealname() { return realname; }

    public String getMobile() { return mobile; }

    public String getAmount_str() { return amount_str; }

    public String getPay_time() { return pay_time; }

    public String getTmao_order_sn() { return tmao_order_sn; }

    public String getLx_modes_prefix() { return lx_modes_prefix; }

    public Integer getBindStatus() { return bindStatus; }

    public String getReportNo() { return reportNo; }

    public String getBuildingNo() { return buildingNo; }

    public String getPmls_projectName() { return pmls_projectName; }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch silently shifts
     * every later value into the wrong field.
     */
    protected TmallHouseTicketBean(Parcel in) {
        order_sn = in.readString();
        pici_name = in.readString();
        realname = in.readString();
        mobile = in.readString();
        amount_str = in.readString();
        pay_time = in.readString();
        tmao_order_sn = in.readString();
        lx_modes_prefix = in.readString();
        // readValue pairs with writeValue and returns null when null was written, so the cast
        // keeps a null status null.
        bindStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        reportNo = in.readString();
        buildingNo = in.readString();
        pmls_projectName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_sn);
        dest.writeString(pici_name);
        dest.writeString(realname);
        dest.writeString(mobile);
        dest.writeString(amount_str);
        dest.writeString(pay_time);
        dest.writeString(tmao_order_sn);
        dest.writeString(lx_modes_prefix);
        // writeValue tags the value with its type, which lets a null Integer round-trip; writeInt
        // would unbox it and throw on null.
        dest.writeValue(bindStatus);
        dest.writeString(reportNo);
        dest.writeString(buildingNo);
        dest.writeString(pmls_projectName);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<TmallHouseTicketBean> CREATOR = new Creator<TmallHouseTicketBean>() {
        @Override
        public TmallHouseTicketBean createFromParcel(Parcel in) { return new TmallHouseTicketBean(in); }

        @Override
        public TmallHouseTicketBean[] newArray(int size) { return new TmallHouseTicketBean[size]; }
    };
}
