/*
 * Holds a list response made of a Result flag, a Message and a list of DataBean entries, each
 * pairing a Pic_Path and a Url with an int Type.
 */
package com.ny.workstation.bean;

import java.util.List;

public class TabBean {

    /**
     * Null until setData runs; Result defaults to false when never set.
     */
    private List<DataBean> Data;
    private String Message;
    private boolean Result;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    /**
     * Type is an int that starts at 0 when unset, so 0 cannot be told apart from a missing value.
     */
    public static class DataBean {

        private String Pic_Path;
        private int Type;
        private String Url;

        public String getPic_Path() {
            return Pic_Path;
        }

        public int getType() {
            return Type;
        }

        public String getUrl() {
            return Url;
        }

        public void setPic_Path(String Pic_Path) {
            this.Pic_Path = Pic_Path;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
