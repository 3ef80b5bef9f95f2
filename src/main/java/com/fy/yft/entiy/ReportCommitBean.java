/*
 * Carries what a report submission needs about one house: its id, name, address, a url, a hidden
 * flag, a remark kind and a list of ChannelBean entries. It is Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor walk the fields in the same
 * order. The channel list goes in as a typed list whose elements are rebuilt through
 * ChannelBean.CREATOR.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportCommitBean implements Parcelable{
    private String url;
    private String houseName;
    private String address;
    private boolean isHide;
    private String houseId;
    private List<ChannelBean> listChannel;

    public String getRemarks_kind() {
        return remarks_kind;
    }

    public void setRemarks_kind(String remarks_kind) {
        this.remarks_kind = remarks_kind;
    }

    private String remarks_kind;// 设置默认报备通知  1新报备 2变更渠道

    public List<ChannelBean> getListChannel() {
        return listChannel;
    }

    public void setListChannel(List<ChannelBean> listChannel) {
        this.listChannel = listChannel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.houseName);
        dest.writeString(this.address);
        // The boolean travels as one byte, 1 for true and 0 for false; the reading side treats any
        // nonzero byte as true.
        dest.writeByte(this.isHide ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseId);
        // writeTypedList writes the size and then each element. A null list is written as -1 and
        // comes back as null from createTypedArrayList, not as an empty list, so readers of
        // getListChannel must handle null.
        dest.writeTypedList(this.listChannel);
        // remarks_kind is written after the list, so its read must also come after
        // createTypedArrayList, as it does below.
        dest.writeString(this.remarks_kind);
    }

    public ReportCommitBean() {
    }

    /**
     * Rebuilds the bean by reading url, houseName, address, the hidden byte, houseId, the channel
     * list and remarks_kind, the exact order writeToParcel writes them.
     */
    protected ReportCommitBean(Parcel in) {
        this.url = in.readString();
        this.houseName = in.readString();
        this.address = in.readString();
        this.isHide = in.readByte() != 0;
        this.houseId = in.readString();
        this.listChannel = in.createTypedArrayList(ChannelBean.CREATOR);
        this.remarks_kind = in.readString();
    }

    public static final Creator<ReportCommitBean> CREATOR = new Creator<ReportCommitBean>() {
        @Override
        public ReportCommitBean createFromParcel(Parcel source) {
            return new ReportCommitBean(source);
        }

        @Override
        public ReportCommitBean[] newArray(int size) {
            return new ReportCommitBean[size];
        }
    };
}
