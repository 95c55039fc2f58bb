/*
 * Holds a list of picture entries with a message and a boolean result flag. Each DataBean pairs an
 * image path and a link URL with an int type code, through accessors only and with no checks.
 */
package com.ny.workstation.bean;

import java.util.List;

public class PictureBean {

    private String Message;
    private boolean Result;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public static class DataBean {

        private String Pic_Path;
        /**
         * Unlike Pic_Path and Url, Type is an int, so when it is never set it reads as 0, the same
         * as an explicit 0.
         */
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
