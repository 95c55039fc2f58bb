/*
 * Holds an int icon id, an int type code and a list of title strings, all plain fields with
 * getters and setters.
 */
package com.ny.workstation.bean;

import java.util.List;

public class GetAdvertisingBean {

    private int icon;
    private int type;
    /**
     * Null until setTitle is called; the list is stored by reference.
     */
    private List<String> title;

    public int getIcon() {
        return icon;
    }

    public List<String> getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
