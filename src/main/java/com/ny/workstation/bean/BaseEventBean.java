package com.ny.workstation.bean;

/**
 * EventBus event: a type ("cartNum", "clearCar", an edited field's title, …) and its value.
 */
public class BaseEventBean {

    private String type;
    private String value;

    public BaseEventBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
