/*
 * A filter option on the map, holding a name, a value and a local selected flag.
 */
package com.fy.yft.entiy;

/**
 * 地图找门店的筛选项。
 */
public class MapFlitrateBean {
    private String option_name;
    private String option_value;
    /**
     * Defaults to false; only setSelect changes it.
     */
    private boolean select;

    public String getOption_name() { return option_name; }

    public void setOption_name(String option_name) { this.option_name = option_name; }

    public String getOption_value() { return option_value; }

    public void setOption_value(String option_value) { this.option_value = option_value; }

    public boolean isSelect() { return select; }

    public void setSelect(boolean select) { this.select = select; }
}
