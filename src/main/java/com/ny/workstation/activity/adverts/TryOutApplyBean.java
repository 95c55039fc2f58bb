/*
 * Gson fills this answer of getTrailApply by field name: a message plus the isAppLogin and status
 * flags.
 */
package com.ny.workstation.activity.adverts;

public class TryOutApplyBean {

    private String message;
    private boolean isAppLogin;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isAppLogin() {
        return isAppLogin;
    }

    public void setAppLogin(boolean appLogin) {
        this.isAppLogin = appLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
