/*
 * Value holder for one chart entry. The constructor fixes color and value, which have no setters.
 * title is optional and stays null until setTitle is called.
 */
package com.fy.androidlibrary.widget.chat.entity;

/**
 * 图表中的一个值：颜色、数值、标题
 */
public class ChatBean {
    private int color;
    private float value;
    private String title;

    public ChatBean(int color, float value) {
        this.color = color;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public float getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
