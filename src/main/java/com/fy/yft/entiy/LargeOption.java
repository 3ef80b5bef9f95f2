/*
 * A selectable option with name, value, type and an extra label.
 */
package com.fy.yft.entiy;

/**
 * 大定/换房/退签等下拉选项：option_name 显示名，option_value 编码，option_othername 附加说明。
 * 选择器（PickerView）用 toString 显示选项。
 */
public class LargeOption {
    private String option_name;
    private String option_value;
    /**
     * Has a getter only, so it comes from parsing.
     */
    private String option_type;
    private String option_othername;

    public String getOption_name() { return option_name; }

    public void setOption_name(String option_name) { this.option_name = option_name; }

    public String getOption_value() { return option_value; }

    public void setOption_value(String option_value) { this.option_value = option_value; }

    public String getOption_type() { return option_type; }

    public String getOption_othername() { return option_othername; }

    @Override
    public String toString() {
        // Returns an empty string rather than null, so an option with no name shows blank instead
        // of the text "null".
        return option_name == null ? "" : option_name;
    }
}
