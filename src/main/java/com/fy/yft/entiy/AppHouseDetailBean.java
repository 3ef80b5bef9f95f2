/*
 * Groups the parts of one project detail into a single object. These are the basic record, lists
 * of state, sale, image, contact, brokerage and recommendation entries, share and rule objects,
 * and several boolean flags. It only stores references through getters and setters and does no
 * conversion. Unlike AppHouseDetailBasicInfoBean it does not implement Parcelable, so only those
 * of its parts that are Parcelable themselves can be passed in a Parcel.
 */
package com.fy.yft.entiy;

import java.util.List;

public class AppHouseDetailBean {

    /**
     * This member is Parcelable, so it can be handed on by itself even though the enclosing bean
     * cannot.
     */
    private AppHouseDetailBasicInfoBean project_info;
    /**
     * 楼盘状态
     */
    private List<AppHouseDetailStateBean> project_article;
    private AppDetailWrittenBean house_info;
    /**
     * A list of sale entries; the field named house_type in AppHouseDetailExclusiveSaleBean is a
     * single String and unrelated in type.
     */
    private List<AppHouseDetailSaleBean> house_type;
    /**
     * 轮播图
     */
    private List<AppHouseDetailImageBean> head_img;
    private List<AppHouseDetailContactInfoBean> contanctUser;
    /**
     * 分享
     */
    private AppDetailShareInfo share_info;
    /**
     * 规则
     */
    private AppHouseDetailRuleBean rule;
    /**
     * 佣金
     */
    private List<AppHouseDetailBrokerageBean> commissions_new;

    /**
     * These booleans default to false when never set, so an absent value reads the same as an
     * explicit false.
     */
    private boolean fav;

    private boolean has_bbbtn;//是否显示保
    private boolean has_cooperationbtn;//是否显示亲友卡
    private boolean has_borrowbtn;//是否显示借卡

    /**
     * Holds the same element type as commissions_new, so both lists share the company-plus-items
     * structure of AppHouseDetailBrokerageBean.
     */
    private List<AppHouseDetailBrokerageBean> qd;

    private List<AppHouseDetailRecommendWordBean> recommendWord;

    /**
     * List getters return the stored list itself, which is null until set; changes made to a
     * returned list change this bean.
     */
    public List<AppHouseDetailRecommendWordBean> getRecommendWord() {
        return recommendWord;
    }

    public void setRecommendWord(List<AppHouseDetailRecommendWordBean> recommendWord) {
        this.recommendWord = recommendWord;
    }

    public List<AppHouseDetailBrokerageBean> getQd() {
        return qd;
    }

    public void setQd(List<AppHouseDetailBrokerageBean> qd) {
        this.qd = qd;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public AppDetailShareInfo getShare_info() {
        return share_info;
    }

    public void setShare_info(AppDetailShareInfo share_info) {
        this.share_info = share_info;
    }

    public boolean isHas_bbbtn() {
        return has_bbbtn;
    }

    public void setHas_bbbtn(boolean has_bbbtn) {
        this.has_bbbtn = has_bbbtn;
    }

    public boolean isHas_cooperationbtn() {
        return has_cooperationbtn;
    }

    public void setHas_cooperationbtn(boolean has_cooperationbtn) {
        this.has_cooperationbtn = has_cooperationbtn;
    }

    public boolean isHas_borrowbtn() {
        return has_borrowbtn;
    }

    public void setHas_borrowbtn(boolean has_borrowbtn) {
        this.has_borrowbtn = has_borrowbtn;
    }

    public AppHouseDetailBasicInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(AppHouseDetailBasicInfoBean project_info) {
        this.project_info = project_info;
    }

    public List<AppHouseDetailStateBean> getProject_article() {
        return project_article;
    }

    public void setProject_article(List<AppHouseDetailStateBean> project_article) {
        this.project_article = project_article;
    }

    public List<AppHouseDetailBrokerageBean> getCommissions_new() {
        return commissions_new;
    }

    public void setCommissions_new(List<AppHouseDetailBrokerageBean> commissions_new) {
        this.commissions_new = commissions_new;
    }

    public List<AppHouseDetailImageBean> getHead_img() {
        return head_img;
    }

    public void setHead_img(List<AppHouseDetailImageBean> head_img) {
        this.head_img = head_img;
    }

    public List<AppHouseDetailSaleBean> getHouse_type() {
        return house_type;
    }

    public void setHouse_type(List<AppHouseDetailSaleBean> house_type) {
        this.house_type = house_type;
    }

    public List<AppHouseDetailContactInfoBean> getContanctUser() {
        return contanctUser;
    }

    public void setContanctUser(List<AppHouseDetailContactInfoBean> contanctUser) {
        this.contanctUser = contanctUser;
    }

    public AppHouseDetailRuleBean getRule() {
        return rule;
    }

    public void setRule(AppHouseDetailRuleBean rule) {
        this.rule = rule;
    }

    public AppDetailWrittenBean getHouse_info() {
        return house_info;
    }

    public void setHouse_info(AppDetailWrittenBean house_info) {
        this.house_info = house_info;
    }
}
