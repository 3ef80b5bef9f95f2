/*
 * One row of a developer's business overview, where a city row carries its projects in project and
 * each project uses the same type. The counts are ints, while the two money totals are strings.
 * type and open are list state, not server data.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 开发商业务总览的一行：城市行带着它的项目列表（project），项目行由列表页展开时插入。
 * type 是列表的 viewType：1 城市（表头）行，0 项目行；服务端不下发，城市行保持默认 1。
 */
public class AppBusinessAllBean {
    private String city_name;
    private String project_name;
    private int project_num;
    private int bb_num;//报备
    private int bbyx_num;//报备有效
    private int dk_num;//带看
    private int dd_num;//大定数
    private String dd_money;//大定金额
    private int cx_num;//业绩确认数
    private String cx_money;//业绩确认金额
    private int wx_num;//无效/失效
    private List<AppBusinessAllBean> project;
    /**
     * Defaults to 1 so every parsed row starts as a city row; project rows must be set to 0
     * explicitly.
     */
    private int type = 1;
    /**
     * Whether a city row's projects are shown; false until setOpen changes it.
     */
    private boolean open;

    public String getCity_name() { return city_name; }

    public String getProject_name() { return project_name; }

    public int getProject_num() { return project_num; }

    public int getBb_num() { return bb_num; }

    public int getBbyx_num() { return bbyx_num; }

    public int getDk_num() { return dk_num; }

    public int getDd_num() { return dd_num; }

    public String getDd_money() { return dd_money; }

    public int getCx_num() { return cx_num; }

    public String getCx_money() { return cx_money; }

    public int getWx_num() { return wx_num; }

    public List<AppBusinessAllBean> getProject() { return project; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public boolean isOpen() { return open; }

    public void setOpen(boolean open) { this.open = open; }
}
