/*
 * Reply holding an isYes flag, false when unset, and a message text like the one in the sample.
 */
package com.ny.workstation.bean;

public class ClientRemarkBean {
    /**
     * message : 保存成功
     */

    private boolean isYes;
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isIsYes() {
        return isYes;
    }

    public void setIsYes(boolean isYes) {
        this.isYes = isYes;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
