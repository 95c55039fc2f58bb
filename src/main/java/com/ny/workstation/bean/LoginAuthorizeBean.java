/*
 * Holds only a message and a status flag, with no login flag or nested result. Status defaults to
 * false until set.
 */
package com.ny.workstation.bean;

public class LoginAuthorizeBean {

    private String message;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
