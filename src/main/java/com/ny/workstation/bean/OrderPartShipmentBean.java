/*
 * Holds a message, a status flag and a result wrapping one res String. There is no login flag
 * here, so this class has no isIsAppLogin accessor.
 */
package com.ny.workstation.bean;

public class OrderPartShipmentBean {

    private String message;
    private ResultBean result;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class ResultBean {

        /**
         * Plain text that nothing here interprets. It is null until setRes is called.
         */
        private String res;

        public String getRes() {
            return res;
        }

        public void setRes(String res) {
            this.res = res;
        }
    }
}
