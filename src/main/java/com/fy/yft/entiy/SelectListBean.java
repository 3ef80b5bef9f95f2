/*
 * Read-only code and value pair with getters only and no setters.
 */
package com.fy.yft.entiy;

/**
 * 字典项：dicCode 编码，dicValue 名称。
 */
public class SelectListBean {
    private String dicCode;
    private String dicValue;

    public String getDicCode() { return dicCode; }

    public String getDicValue() { return dicValue; }
}
