/*
 * Request body for the already-borrowed commission list, holding page number, page size, a status
 * filter and a keyword, all set through write-only setters.
 */
package com.fy.yft.entiy;

/**
 * 已借佣列表查询参数（/MiniJY/GetAreadyJYList）。
 */
public class AppBrokerageHasApplyParam {
    private int current_page;
    private int page_size;
    private String jy_status;//借佣状态
    private String key_word;

    public void setCurrent_page(int current_page) { this.current_page = current_page; }

    public void setPage_size(int page_size) { this.page_size = page_size; }

    public void setJy_status(String jy_status) { this.jy_status = jy_status; }

    public void setKey_word(String key_word) { this.key_word = key_word; }
}
