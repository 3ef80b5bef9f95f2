/*
 * Home page data parsed from the server and passed whole to tab pages as a Parcelable. It holds
 * carousel images, project updates, a title and a report summary. writeToParcel and the Parcel
 * constructor handle these four in one fixed order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页信息（MiniAppProject/GetMainResult）：轮播图、楼盘动态、周边标题和报备汇总。
 * 首页把它整个以 "TRAN" 放进 Bundle 交给各 tab 页，所以是 Parcelable。
 */
public class AppHomeInfoBean implements Parcelable {
    private List<SwiperImgBean> swiper_img;
    private List<AppHouseDetailStateBean> dynamics_new;
    private String surrounding_title;
    private AppChannelReportInfo report_summary;

    public List<SwiperImgBean> getSwiper_img() { return swiper_img; }

    public List<AppHouseDetailStateBean> getDynamics_new() { return dynamics_new; }

    public String getSurrounding_title() { return surrounding_title; }

    public AppChannelReportInfo getReport_summary() { return report_summary; }

    /**
     * Reads image list, update list, title and summary in the order writeToParcel writes them;
     * changing one order without the other misreads every later field.
     */
    protected AppHomeInfoBean(Parcel in) {
        swiper_img = in.createTypedArrayList(SwiperImgBean.CREATOR);
        dynamics_new = in.createTypedArrayList(AppHouseDetailStateBean.CREATOR);
        surrounding_title = in.readString();
        // Passes the summary class's own class loader so the nested Parcelable can be rebuilt.
        report_summary = in.readParcelable(AppChannelReportInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null, so a missing list stays null after the round trip.
        dest.writeTypedList(swiper_img);
        dest.writeTypedList(dynamics_new);
        dest.writeString(surrounding_title);
        dest.writeParcelable(report_summary, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<AppHomeInfoBean> CREATOR = new Creator<AppHomeInfoBean>() {
        @Override
        public AppHomeInfoBean createFromParcel(Parcel in) { return new AppHomeInfoBean(in); }

        @Override
        public AppHomeInfoBean[] newArray(int size) { return new AppHomeInfoBean[size]; }
    };

    /**
     * 轮播图：图片地址和点击打开的楼盘 id。
     */
    public static class SwiperImgBean implements Parcelable {
        /**
         * The URL of the carousel image, read-only and filled by parsing.
         */
        private String url;
        private String project_id;

        public String getUrl() { return url; }

        public String getProject_id() { return project_id; }

        /**
         * Reads url then project_id, matching writeToParcel.
         */
        protected SwiperImgBean(Parcel in) {
            url = in.readString();
            project_id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(project_id);
        }

        @Override
        public int describeContents() { return 0; }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each image, so the field name
         * and type must not change.
         */
        public static final Creator<SwiperImgBean> CREATOR = new Creator<SwiperImgBean>() {
            @Override
            public SwiperImgBean createFromParcel(Parcel in) { return new SwiperImgBean(in); }

            @Override
            public SwiperImgBean[] newArray(int size) { return new SwiperImgBean[size]; }
        };
    }
}
