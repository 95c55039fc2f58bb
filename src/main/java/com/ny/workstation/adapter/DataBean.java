package com.ny.workstation.adapter;

/**
 * One banner page: its picture, title, ad type and target.
 */
public class DataBean {

    public String imageUrl;
    public String title;
    public int viewType;
    public String searchValue;

    public DataBean(String imageUrl, String title, int viewType, String searchValue) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
        this.searchValue = searchValue;
    }
}
