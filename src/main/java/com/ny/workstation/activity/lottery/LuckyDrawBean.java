/*
 * Carries one draw answer: a message, a status flag and an Integer result.
 */
package com.ny.workstation.activity.lottery;

public class LuckyDrawBean {

    private String message;
    /**
     * Being an Integer, result can be null; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer result;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
