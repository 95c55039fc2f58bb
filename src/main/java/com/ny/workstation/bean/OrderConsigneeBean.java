/*
 * Wraps one consignee address in three nested levels: the outer bean carries a message, a result
 * flag and a single DataBean, which holds an AdminAddressBean with address, contact and phone
 * strings. Reading the address takes getData().getAdminAddress() and then a getter, and each link
 * is null until its setter has been called.
 */
package com.ny.workstation.bean;

public class OrderConsigneeBean {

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

    public void setData(DataBean data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public static class DataBean {

        /**
         * The only member of DataBean; unlike the list beans, Data here is a single object rather
         * than a list.
         */
        private AdminAddressBean AdminAddress;

        public AdminAddressBean getAdminAddress() {
            return AdminAddress;
        }

        public void setAdminAddress(AdminAddressBean AdminAddress) {
            this.AdminAddress = AdminAddress;
        }

        /**
         * All three strings are returned exactly as set, with no formatting or checking of the
         * phone value.
         */
        public static class AdminAddressBean {

            private String HouseAddress;
            private String HouseContact;
            private String HousePhone;

            public String getHouseAddress() {
                return HouseAddress;
            }

            public String getHouseContact() {
                return HouseContact;
            }

            public String getHousePhone() {
                return HousePhone;
            }

            public void setHouseAddress(String HouseAddress) {
                this.HouseAddress = HouseAddress;
            }

            public void setHouseContact(String HouseContact) {
                this.HouseContact = HouseContact;
            }

            public void setHousePhone(String HousePhone) {
                this.HousePhone = HousePhone;
            }
        }
    }
}
