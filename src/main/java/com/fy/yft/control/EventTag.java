/*
 * Holds shared String constants used as event tags. Because they are declared in an interface,
 * they are implicitly public, static and final.
 */
package com.fy.yft.control;

/**
 * 事件标签
 */
public interface EventTag {
    /**
     * Values mix three styles: lowercase snake case, uppercase text equal to the constant name,
     * and text equal to a class name such as ShopBelongFragment.
     */
    String FINISH_FRAME = "finish_frame";//关闭主容器
    String OPEN_WEB = "open_web";//打开网页
    String PERSON_HEAD = "person_head";//头像
    String PERSON_OPTION = "person_option";//修改默认项
    String PERSON_NOTICE = "person_notice";//系统公告
    String PERSON_SWTICH = "person_swtich";//切换
    String PERSON_BELONG = "PERSON_BELONG";
    String PERSON_MANAGER = "PERSON_MANAGER";
    String PERSON_COLLEAGUE = "PERSON_COLLEAGUE";
    String PERSON_REPORT = "PERSON_REPORT";
    String PERSON_REPORT_ALL = "PERSON_REPORT_ALL";
    String PERSON_SHOP = "PERSON_SHOP";
    /**
     * These values are class names, so renaming those classes does not change the tag strings.
     */
    String SHOP_BELONG = "ShopBelongFragment";//添加归属人
    String ADD_USER_QD = "ReportAddUserPopFragment";//添加渠道带看人
    String ADD_USER_MD = "ShopAddUserFragment";//添加门店带看人
    String REPORT_CUSTOMER = "ReportCustomerFragment";
    String REPORT_HOUSE_MD = "ReportHouseFragment";
    String MAINTAINEDIT = "MaintainEditFragment";
    String CUSTOMERFRAGMENT = "ShopCustomerListFragment";
    String MAINTAINEDIT_REFRESH = "maintainedit_refresh";
    String REPORT_DETAILS_MD = "ShopReportDetailsFragment";
    String CUSTOMER_MODIFY = "customer_modify";
    /**
     * The value is ChooseHouseAdapter even though the constant is named HOUSE_SELEC_LIST.
     */
    String HOUSE_SELEC_LIST = "ChooseHouseAdapter";
    String CUSTOMER_SELEC_LIST = "ChooseCustomerAdapter";
    String DISS_VERSION_DIALOG = "diss_version_dialog";
    String CHOOSE_CITY = "CHOOSE_CITY";//选择城市

    /**
     * REFRESH_ZCLIST, REFRESH_ZCDETAILS and REFRESH_ZCHOME have distinct values despite sharing
     * the same trailing comment.
     */
    String REFRESH_ZCLIST = "refresh_zclist";//刷新数据
    String REFRESH_ZCDETAILS = "refresh_zc_details";//刷新数据
    String REFRESH_ZCHOME = "refresh_zchome";//刷新数据


    String REFRESH_ZC_REPORT_NUM = "refresh_zc_report_num";//刷新数据
    String OPEN_LARGER = "open_larger";
    String EDIT_PUBLISH_CONTENT = "edit_zc_content";//编辑发布的内容
    String REFRESH_APPLY = "refresh_apply";
}
