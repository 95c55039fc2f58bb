package com.ny.workstation.bean;

/**
 * EventBus event: an advert clicked (its type, target URL and title).
 */
public class HomeClickBean {

    private int type;
    private String url;
    private String title;

    public HomeClickBean(int type, String url, String title) {
        this.type = type;
        this.url = url;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
