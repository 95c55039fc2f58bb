/*
 * Holds a type, a drawable resource id and a title. All three are set once in the constructor and
 * only read afterwards, since the class has no setters.
 */
package com.ny.workstation.bean;

import androidx.annotation.DrawableRes;

/**
 * One entry of the workstation tab's feature grid.
 */
public class NyItemBean {

    private int type;
    private int icon;
    private String title;

    public NyItemBean(int type, @DrawableRes int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
