/*
 * Response carrying a Result flag, a Message and a list of picture entries, each with a relative
 * picture path, an int type and a link that may be empty.
 */
package com.ny.workstation.bean;

import java.util.List;

public class CouponPic  {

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
     * One picture entry; Type is an int, 0 in the sample, so a missing key cannot be told apart
     * from 0.
     */
    public static class DataBean {
        /**
         * Pic_Path : Public/upload/vimage/20171120/activityImg/000bedfd264f43b281bbd4aef433b97f.png
         * Type : 0
         * Url :
         */

        private String Pic_Path;
        private int Type;
        private String Url;

        public String getPic_Path() {
            return Pic_Path;
        }

        public int getType() {
            return Type;
        }

        /**
         * Url can arrive as an empty string, as in the sample, or as null, so callers see both
         * cases.
         */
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
