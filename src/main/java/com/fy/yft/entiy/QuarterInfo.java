/*
 * An immutable name and int pair; toString returns the name, so anything that displays it through
 * toString shows the name.
 */
package com.fy.yft.entiy;

/**
 * 选择器里的年或季度：name 显示（toString），value 是年份或季度序号。
 */
public class QuarterInfo {
    private String name;
    private int value;

    public QuarterInfo(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() { return value; }

    @Override
    public String toString() { return name; }
}
