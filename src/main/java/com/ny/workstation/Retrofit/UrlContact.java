package com.ny.workstation.Retrofit;

public class UrlContact {

    /**
     * The servers of the home tab's picker: index = the "url" preference (0 = release server).
     */
    public static final String[] SERVERS = {
            "https://api.workstation.example/app/",
            "https://test.workstation.example/app/",
            "https://dev.workstation.example/app/"};

    public static final String BASE_URL = SERVERS[0];

    public static final String URL_STRING = "https://shop.workstation.example/app/";

    public static String getProductIntroduceUrl() {
        return "https://m.workstation.example/product/introduce?proId=";
    }
}
