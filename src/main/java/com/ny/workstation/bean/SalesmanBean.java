/*
 * Holds a reply with a Result flag, a Message and a DataBean carrying email, mobile and user name,
 * all set and read through plain accessors with no checks. Data stays null until setData is
 * called, so check Result and Data before reading its fields.
 */
package com.ny.workstation.bean;

public class SalesmanBean {

    /**
     * Under JavaBeans naming, getData and setData yield a property named data, so the property and
     * the capitalised field name differ in case.
     */
    private DataBean Data;
    private String Message;
    private boolean Result;

    public DataBean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public static class DataBean {

        private String Email;
        private String Mobile;
        private String User_Name;

        public String getEmail() {
            return Email;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getUser_Name() {
            return User_Name;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setUser_Name(String User_Name) {
            this.User_Name = User_Name;
        }
    }
}
