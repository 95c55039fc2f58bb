/*
 * Holds a reply carrying one work station's contact details. Message and a Result flag describe
 * the reply, and Data holds a DataBean of seven String fields. The accessors only copy values in
 * and out, with nothing checked or converted.
 */
package com.ny.workstation.bean;

/**
 * Field names start with capitals to match the keys in the sample below. The accessors are
 * getData, getMessage and isResult, though, so JavaBeans introspection yields data, message and
 * result, while the fields stay Data, Message and Result.
 */
public class WorkStationDetailBean {
    /**
     * Data : {"Address":"","CompanyName":"","Principal":"","Principal_Phone":"","Storehouse_Address":"","Storehouse_Mobile":"","Storehouse_Principal":""}
     * Message :
     * Result : true
     */

    private DataBean Data;
    private String Message;
    /**
     * Here Result is a boolean flag, whereas UserDetailBean uses result for its payload object and
     * status for the flag. It reads false until set.
     */
    private boolean Result;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    /**
     * Holds the same seven contact values as UserDetailBean.ResultBean, under capitalized names.
     * Each field is null until its setter runs, and the setters store the argument as given.
     */
    public static class DataBean {
        /**
         * Address :
         * CompanyName :
         * Principal :
         * Principal_Phone :
         * Storehouse_Address :
         * Storehouse_Mobile :
         * Storehouse_Principal :
         */

        private String Address;
        private String CompanyName;
        private String Principal;
        private String Principal_Phone;
        private String Storehouse_Address;
        private String Storehouse_Mobile;
        private String Storehouse_Principal;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getPrincipal() {
            return Principal;
        }

        public void setPrincipal(String Principal) {
            this.Principal = Principal;
        }

        public String getPrincipal_Phone() {
            return Principal_Phone;
        }

        public void setPrincipal_Phone(String Principal_Phone) {
            this.Principal_Phone = Principal_Phone;
        }

        public String getStorehouse_Address() {
            return Storehouse_Address;
        }

        public void setStorehouse_Address(String Storehouse_Address) {
            this.Storehouse_Address = Storehouse_Address;
        }

        public String getStorehouse_Mobile() {
            return Storehouse_Mobile;
        }

        public void setStorehouse_Mobile(String Storehouse_Mobile) {
            this.Storehouse_Mobile = Storehouse_Mobile;
        }

        public String getStorehouse_Principal() {
            return Storehouse_Principal;
        }

        public void setStorehouse_Principal(String Storehouse_Principal) {
            this.Storehouse_Principal = Storehouse_Principal;
        }
    }
}
