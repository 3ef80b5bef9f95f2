/*
 * Carries paging arguments for list queries, a current page and a page size, which start at page 1
 * with 20 items when built without arguments.
 */
package com.fy.yft.entiy;

/**
 * 关于列表查询的参数；
 */
public class PageParams{

    private int current_page=1;
    private int page_size=20;

    public PageParams(int current_page, int page_size){
        this.current_page=current_page;
        this.page_size=page_size;
    }

    public PageParams(){

    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getCurrent_page(){
        return current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
