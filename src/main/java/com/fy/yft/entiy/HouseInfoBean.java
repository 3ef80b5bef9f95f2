/*
 * Describes one project listing, with location, price, commission, picture, sale status, map
 * coordinates, a list of ChannelBean entries and a selection flag, and makes it Parcelable for
 * passing between Android components. writeToParcel writes the twenty-two scalar fields, then
 * qd_info as a typed list, then isCheck as one byte, and the Parcel constructor reads them back in
 * that same order, using ChannelBean.CREATOR for the list. CREATOR routes unparcelling through
 * that constructor, so both sides must be changed together.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HouseInfoBean implements Parcelable {

    private String project_id;
    private String project_name;
    private String district;
    private String bizarea;
    /**
     * Prices and commission are kept as strings and passed through unparsed.
     */
    private String house_average_price;
    /**
     * The int flags such as is_hidden_mobile, status_qd, is_bx, isonly and is_mat_commission are
     * stored and parcelled as raw ints; no value range is checked here.
     */
    private int is_hidden_mobile;
    private int status_qd;
    private String commission_money;
    private String picurl_top;
    private int is_bx;
    private int isonly;
    private String tag;
    private String sale_status;
    private int is_mat_commission;
    /**
     * Coordinates stay 0.0 until set, either through the setters or from a parcel.
     */
    private double coordx;
    private double coordy;
    private String district_id;
    private String property_kind;
    private String fit_kind;
    private int sort_num;
    private String syFlag;
    private String remarks_kind;

    private List<ChannelBean> qd_info;

    /**
     * Boxed so it can hold null as well as true or false; new instances start false, but a parcel
     * carrying the null byte restores it as null.
     */
    private Boolean isCheck = false;

    /**
     * Leaves the strings and the list null, the ints 0, the coordinates 0.0 and isCheck false.
     */
    public HouseInfoBean() {
    }

    protected HouseInfoBean(Parcel in) {
        project_id = in.readString();
        project_name = in.readString();
        district = in.readString();
        bizarea = in.readString();
        house_average_price = in.readString();
        is_hidden_mobile = in.readInt();
        status_qd = in.readInt();
        commission_money = in.readString();
        picurl_top = in.readString();
        is_bx = in.readInt();
        isonly = in.readInt();
        tag = in.readString();
        sale_status = in.readString();
        is_mat_commission = in.readInt();
        coordx = in.readDouble();
        coordy = in.readDouble();
        district_id = in.readString();
        property_kind = in.readString();
        fit_kind = in.readString();
        sort_num = in.readInt();
        syFlag = in.readString();
        remarks_kind = in.readString();
        // createTypedArrayList rebuilds each element with ChannelBean.CREATOR; a list written as
        // null comes back as null, not as an empty list.
        qd_info = in.createTypedArrayList(ChannelBean.CREATOR);
        // 0 = null, 1 = true, 2 = false
        byte tmpIsCheck = in.readByte();
        // For example a false flag is written as 2; reading 2 fails the zero test, then 2 == 1 is
        // false, so isCheck becomes false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
    }

    public static final Creator<HouseInfoBean> CREATOR = new Creator<HouseInfoBean>() {
        @Override
        public HouseInfoBean createFromParcel(Parcel in) {
            return new HouseInfoBean(in);
        }

        @Override
        public HouseInfoBean[] newArray(int size) {
            return new HouseInfoBean[size];
        }
    };

    /**
     * Returns the boxed flag, which can be null after unparcelling or after setCheck(null), so
     * callers that unbox it need a null check.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getRemarks_kind() {
        return remarks_kind;
    }

    public void setRemarks_kind(String remarks_kind) {
        this.remarks_kind = remarks_kind;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<ChannelBean> getQd_info() {
        return qd_info;
    }

    public void setQd_info(List<ChannelBean> qd_info) {
        this.qd_info = qd_info;
    }


    public void setCoordx(double coordx) {
        this.coordx = coordx;
    }

    public void setCoordy(double coordy) {
        this.coordy = coordy;
    }

    public double getCoordx() {
        return coordx;
    }

    public double getCoordy() {
        return coordy;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsonly() {
        return isonly;
    }

    public void setIsonly(int isonly) {
        this.isonly = isonly;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBizarea() {
        return bizarea;
    }

    public void setBizarea(String bizarea) {
        this.bizarea = bizarea;
    }

    public String getHouse_average_price() {
        return house_average_price;
    }

    public void setHouse_average_price(String house_average_price) {
        this.house_average_price = house_average_price;
    }

    public int getIs_mat_commission() {
        return is_mat_commission;
    }

    public void setIs_mat_commission(int is_mat_commission) {
        this.is_mat_commission = is_mat_commission;
    }

    public int getIs_hidden_mobile() {
        return is_hidden_mobile;
    }

    public void setIs_hidden_mobile(int is_hidden_mobile) {
        this.is_hidden_mobile = is_hidden_mobile;
    }

    public int getStatus_qd() {
        return status_qd;
    }

    public void setStatus_qd(int status_qd) {
        this.status_qd = status_qd;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public void setCommission_money(String commission_money) {
        this.commission_money = commission_money;
    }

    public String getPicurl_top() {
        return picurl_top;
    }

    public void setPicurl_top(String picurl_top) {
        this.picurl_top = picurl_top;
    }

    public int getIs_bx() {
        return is_bx;
    }

    public void setIs_bx(int is_bx) {
        this.is_bx = is_bx;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getProperty_kind() {
        return property_kind;
    }

    public void setProperty_kind(String property_kind) {
        this.property_kind = property_kind;
    }

    public String getFit_kind() {
        return fit_kind;
    }

    public void setFit_kind(String fit_kind) {
        this.fit_kind = fit_kind;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public String getSyFlag() {
        return syFlag;
    }

    public void setSyFlag(String syFlag) {
        this.syFlag = syFlag;
    }

    /**
     * Writes strictly in the constructor's read order: strings and ints interleaved as declared,
     * the two doubles, the remaining strings with sort_num among them, then the list and the flag
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(project_id);
        dest.writeString(project_name);
        dest.writeString(district);
        dest.writeString(bizarea);
        dest.writeString(house_average_price);
        dest.writeInt(is_hidden_mobile);
        dest.writeInt(status_qd);
        dest.writeString(commission_money);
        dest.writeString(picurl_top);
        dest.writeInt(is_bx);
        dest.writeInt(isonly);
        dest.writeString(tag);
        dest.writeString(sale_status);
        dest.writeInt(is_mat_commission);
        dest.writeDouble(coordx);
        dest.writeDouble(coordy);
        dest.writeString(district_id);
        dest.writeString(property_kind);
        dest.writeString(fit_kind);
        dest.writeInt(sort_num);
        dest.writeString(syFlag);
        dest.writeString(remarks_kind);
        dest.writeTypedList(qd_info);
        // The nested conditional tests for null first, since using isCheck directly as a condition
        // would unbox a null and throw.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
