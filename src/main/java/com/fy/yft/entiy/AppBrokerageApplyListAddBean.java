/*
 * Represents one report row that can be picked for a brokerage application. It holds a house code,
 * a report id and two float money amounts. Equality and hashing use report_id only, so rows with
 * the same id count as the same entry in sets and in contains or remove calls, whatever their
 * amounts. The class is Parcelable, and AppBrokerageAppParams nests it in its own parcel format
 * through CREATOR.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class AppBrokerageApplyListAddBean implements Parcelable {

    private String house_code;

    private String report_id;

    /**
     * The money amounts are floats here, while the totals in the other beans are strings. Large
     * values can lose cents; for example, 7138000.01 cannot be held exactly as a float.
     */
    private float jy_money;

    private float js_money;

    public float getJy_money() {
        return jy_money;
    }

    public void setJy_money(float jy_money) {
        this.jy_money = jy_money;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public float getJs_money() {
        return js_money;
    }

    public void setJs_money(float js_money) {
        this.js_money = js_money;
    }

    public String getHouse_code() {
        return house_code;
    }

    public void setHouse_code(String house_code) {
        this.house_code = house_code;
    }

    @Override
    public boolean equals(Object o) {
        // Compares report_id only, using Objects.equals. So two rows with a null report_id are
        // equal, and a row with id "2878" equals any other "2878" row even if its jy_money
        // differs.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppBrokerageApplyListAddBean that = (AppBrokerageApplyListAddBean) o;
        return Objects.equals(report_id, that.report_id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hashCode(report_id);
    }

    public AppBrokerageApplyListAddBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.house_code);
        dest.writeString(this.report_id);
        // js_money is written before jy_money, the reverse of the field declaration order. The
        // constructor reads them in this written order, and both sides must keep it.
        dest.writeFloat(this.js_money);
        dest.writeFloat(this.jy_money);
    }

    /**
     * Reads house_code, report_id, js_money, then jy_money, matching writeToParcel. Swapping the
     * two float reads would silently swap the amounts.
     */
    protected AppBrokerageApplyListAddBean(Parcel in) {
        this.house_code = in.readString();
        this.report_id = in.readString();
        this.js_money = in.readFloat();
        this.jy_money = in.readFloat();
    }

    public static final Parcelable.Creator<AppBrokerageApplyListAddBean> CREATOR = new Parcelable.Creator<AppBrokerageApplyListAddBean>() {
        @Override
        public AppBrokerageApplyListAddBean createFromParcel(Parcel source) {
            return new AppBrokerageApplyListAddBean(source);
        }

        @Override
        public AppBrokerageApplyListAddBean[] newArray(int size) {
            return new AppBrokerageApplyListAddBean[size];
        }
    };
}
