/*
 * Response envelope for client details: a Result flag, a Message and a ClientBean in Data, which
 * stays null when the response omits it.
 */
package com.ny.workstation.bean;

public class ClientDetailBean {

    private ClientBean Data;

    private String Message;
    private boolean Result;

    public ClientBean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(ClientBean data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(boolean result) {
        Result = result;
    }
}
