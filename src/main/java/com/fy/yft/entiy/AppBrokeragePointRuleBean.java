/*
 * Carries one commission rule, a title and its text, as a Parcelable so it can travel between
 * screens in a Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 佣金规则（标题 + 内容），在设置页和规则编辑页之间以 "TRAN" 传递。
 */
public class AppBrokeragePointRuleBean implements Parcelable {
    private String title;
    private String content;

    public AppBrokeragePointRuleBean() {
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    /**
     * Reads title, then content, the order writeToParcel writes them; a new field must go at the
     * same spot in both, or every later value shifts.
     */
    protected AppBrokeragePointRuleBean(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<AppBrokeragePointRuleBean> CREATOR = new Creator<AppBrokeragePointRuleBean>() {
        @Override
        public AppBrokeragePointRuleBean createFromParcel(Parcel in) { return new AppBrokeragePointRuleBean(in); }

        @Override
        public AppBrokeragePointRuleBean[] newArray(int size) { return new AppBrokeragePointRuleBean[size]; }
    };
}
