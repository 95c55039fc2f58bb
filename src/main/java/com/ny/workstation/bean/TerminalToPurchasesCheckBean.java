/*
 * Holds the outcome of a check as a message, a res string and two boolean flags, is_Success and
 * status. The flags are separate fields, and each reads false when unset.
 */
package com.ny.workstation.bean;

public class TerminalToPurchasesCheckBean {

    private String message;
    private String res;
    /**
     * The underscore in is_Success gives the accessors isIs_Success and setIs_Success.
     */
    private boolean is_Success;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public boolean isIs_Success() {
        return is_Success;
    }

    public void setIs_Success(boolean is_Success) {
        this.is_Success = is_Success;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
