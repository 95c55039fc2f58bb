/*
 * Holds the parsed reply that LotteryPresenter.getLotteryInfoData passes to the view. The top
 * level has a status flag and a message. Its result carries the image site, the activity's display
 * settings, the list of prizes and a lottery number. Every class here is a plain holder with
 * getters and setters and no logic, and its field names mirror the JSON keys shown in the sample
 * comments.
 */
package com.ny.workstation.activity.lottery;

import java.util.List;

/**
 * 获取抽奖活动数据实体类
 */
public class LotteryInfoBean {

    /**
     * result : {"imageSite":"http://${http}/upload/*","vLotteryInfo":{"rule_Name":"来体验抽奖吧","mobile_Background_Url":"http://static.shop.example/upload/151_20181031135708.png","id":1,"show_Activity_Rules":true,"activity_Rules_Content":"<p>FPDiyY<strong >12222</strong><\/p>","lottery_Type":"Normal","show_Continuous_Switch":true,"show_MyPrize":true,"show_Winning_Info":true},"vlotteryPrizesRulesList":[{"prize_Id":1,"prizes_Name":"orange10","prizes_Pic_Url":"http://${http}/page_king/upload/4_20181101093034.png"}],"lotteryNumber":36}
     * status : true
     * message :
     */

    private DataBean result;
    /**
     * Read through isStatus; as a primitive it is false when never set.
     */
    private boolean status;
    /**
     * Shown empty in the sample reply.
     */
    private String message;

    public DataBean getResult() {
        return result;
    }

    public void setResult(DataBean result) {
        this.result = result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Body of the reply under the key result. None of its fields has a default, so each is null
     * when the reply leaves it out.
     */
    public static class DataBean {
        /**
         * imageSite : http://${http}/upload/*
         * vLotteryInfo : {"rule_Name":"来体验抽奖吧","mobile_Background_Url":"http://static.shop.example/upload/151_20181031135708.png","id":1,"show_Activity_Rules":true,"activity_Rules_Content":"<p>FPDiyY<strong >12222</strong><\/p>","lottery_Type":"Normal","show_Continuous_Switch":true,"show_MyPrize":true,"show_Winning_Info":true}
         * vlotteryPrizesRulesList : [{"prize_Id":1,"prizes_Name":"orange10","prizes_Pic_Url":"http://${http}/page_king/upload/4_20181101093034.png"}]
         * lotteryNumber : 36
         */

        private String imageSite;
        /**
         * Its getter and setter keep the lowercase v after get and set, so callers use
         * getvLotteryInfo, not getVLotteryInfo.
         */
        private VLotteryInfoBean vLotteryInfo;
        /**
         * Boxed Integer, so it can be null, and unboxing a null into an int throws
         * NullPointerException. The sample carries 36.
         */
        private Integer lotteryNumber;
        /**
         * Prizes in the order received; null when absent rather than an empty list.
         */
        private List<VLotteryPrizesRulesListBean> vlotteryPrizesRulesList;

        /**
         * The sample value holds a ${http} placeholder and a trailing *. Nothing here substitutes
         * either, so the string comes back exactly as stored.
         */
        public String getImageSite() {
            return imageSite;
        }

        public void setImageSite(String imageSite) {
            this.imageSite = imageSite;
        }

        public VLotteryInfoBean getvLotteryInfo() {
            return vLotteryInfo;
        }

        public void setvLotteryInfo(VLotteryInfoBean vLotteryInfo) {
            this.vLotteryInfo = vLotteryInfo;
        }

        public Integer getLotteryNumber() {
            return lotteryNumber;
        }

        public void setLotteryNumber(Integer lotteryNumber) {
            this.lotteryNumber = lotteryNumber;
        }

        public List<VLotteryPrizesRulesListBean> getVlotteryPrizesRulesList() {
            return vlotteryPrizesRulesList;
        }

        public void setVlotteryPrizesRulesList(List<VLotteryPrizesRulesListBean> vlotteryPrizesRulesList) {
            this.vlotteryPrizesRulesList = vlotteryPrizesRulesList;
        }

        /**
         * Settings of one lottery activity: its name, background image URL, rules text, type and
         * four show_ flags read through is methods.
         */
        public static class VLotteryInfoBean {
            /**
             * rule_Name : 来体验抽奖吧
             * mobile_Background_Url : http://static.shop.example/upload/151_20181031135708.png
             * id : 1
             * show_Activity_Rules : true
             * activity_Rules_Content : <p>FPDiyY<strong >12222</strong></p>
             * lottery_Type : Normal
             * show_Continuous_Switch : true
             * show_MyPrize : true
             * show_Winning_Info : true
             */

            private String rule_Name;
            private String mobile_Background_Url;
            /**
             * Boxed, so it is null when absent, unlike the boolean flags below, which fall back to
             * false.
             */
            private Integer id;
            private boolean show_Activity_Rules;
            /**
             * Carries HTML markup in the sample, such as p and strong tags, and is stored without
             * stripping.
             */
            private String activity_Rules_Content;
            /**
             * Free-form string, Normal in the sample; nothing here limits it to known values.
             */
            private String lottery_Type;
            private boolean show_Continuous_Switch;
            private boolean show_MyPrize;
            private boolean show_Winning_Info;

            public String getRule_Name() {
                return rule_Name;
            }

            public void setRule_Name(String rule_Name) {
                this.rule_Name = rule_Name;
            }

            public String getMobile_Background_Url() {
                return mobile_Background_Url;
            }

            public void setMobile_Background_Url(String mobile_Background_Url) {
                this.mobile_Background_Url = mobile_Background_Url;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * Boolean getters use the is prefix plus the field name, underscores included.
             */
            public boolean isShow_Activity_Rules() {
                return show_Activity_Rules;
            }

            public void setShow_Activity_Rules(boolean show_Activity_Rules) {
                this.show_Activity_Rules = show_Activity_Rules;
            }

            public String getActivity_Rules_Content() {
                return activity_Rules_Content;
            }

            public void setActivity_Rules_Content(String activity_Rules_Content) {
                this.activity_Rules_Content = activity_Rules_Content;
            }

            public String getLottery_Type() {
                return lottery_Type;
            }

            public void setLottery_Type(String lottery_Type) {
                this.lottery_Type = lottery_Type;
            }

            public boolean isShow_Continuous_Switch() {
                return show_Continuous_Switch;
            }

            public void setShow_Continuous_Switch(boolean show_Continuous_Switch) {
                this.show_Continuous_Switch = show_Continuous_Switch;
            }

            public boolean isShow_MyPrize() {
                return show_MyPrize;
            }

            public void setShow_MyPrize(boolean show_MyPrize) {
                this.show_MyPrize = show_MyPrize;
            }

            public boolean isShow_Winning_Info() {
                return show_Winning_Info;
            }

            public void setShow_Winning_Info(boolean show_Winning_Info) {
                this.show_Winning_Info = show_Winning_Info;
            }
        }

        /**
         * One entry of the prize list: numeric id, name and picture URL.
         */
        public static class VLotteryPrizesRulesListBean {
            /**
             * prize_Id : 1
             * prizes_Name : orange10
             * prizes_Pic_Url : http://${http}/page_king/upload/4_20181101093034.png
             */

            private Integer prize_Id;
            private String prizes_Name;
            /**
             * Like imageSite, the sample path keeps an unexpanded ${http} placeholder.
             */
            private String prizes_Pic_Url;

            public Integer getPrize_Id() {
                return prize_Id;
            }

            public void setPrize_Id(Integer prize_Id) {
                this.prize_Id = prize_Id;
            }

            public String getPrizes_Name() {
                return prizes_Name;
            }

            public void setPrizes_Name(String prizes_Name) {
                this.prizes_Name = prizes_Name;
            }

            public String getPrizes_Pic_Url() {
                return prizes_Pic_Url;
            }

            public void setPrizes_Pic_Url(String prizes_Pic_Url) {
                this.prizes_Pic_Url = prizes_Pic_Url;
            }
        }
    }
}
