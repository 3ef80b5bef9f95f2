/*
 * Holds four string fields describing one option: its name, type, value and parent value.
 */
package com.fy.yft.entiy;

/**
 * 开发商-上锁楼盘-审核记录
 */

public class AppDeveloperProjectInfoBean {
    private String option_name;
    private String option_type;
    private String option_value;
    private String parent_value;
}
