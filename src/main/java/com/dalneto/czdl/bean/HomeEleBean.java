/*
 * Holds the whole home page response in one object: two advert sections, the newest message, the
 * bound accounts and the user's menu. The advert sections carry no returnCode of their own. The
 * message, account and menu sections each have one, so a caller can show the parts that succeeded
 * and skip those whose code is 1001. The account and menu sections reuse EleUserQueryBean and
 * HomeMenuBean, so their data can go straight to code written for those types.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Home page data: two advert lists, the newest message, the bound accounts and the user's menu.
 * Each of the last three sections carries its own returnCode; 1001 means that section failed.
 */
public class HomeEleBean {

    /**
     * Both advert fields share AdvertisingBean, so both are unwrapped the same way: data first,
     * then dataList.
     */
    private AdvertisingBean qiAdvertising;
    private AdvertisingBean advertising;
    private BewestMessageBean bewestMessage;
    private BindUserBean bindUser;
    private UserMenuBean userMenu;

    public AdvertisingBean getQiAdvertising() {
        return qiAdvertising;
    }

    public void setQiAdvertising(AdvertisingBean qiAdvertising) {
        this.qiAdvertising = qiAdvertising;
    }

    public AdvertisingBean getAdvertising() {
        return advertising;
    }

    public void setAdvertising(AdvertisingBean advertising) {
        this.advertising = advertising;
    }

    public BewestMessageBean getBewestMessage() {
        return bewestMessage;
    }

    public void setBewestMessage(BewestMessageBean bewestMessage) {
        this.bewestMessage = bewestMessage;
    }

    public BindUserBean getBindUser() {
        return bindUser;
    }

    public void setBindUser(BindUserBean bindUser) {
        this.bindUser = bindUser;
    }

    public UserMenuBean getUserMenu() {
        return userMenu;
    }

    public void setUserMenu(UserMenuBean userMenu) {
        this.userMenu = userMenu;
    }

    /**
     * Two wrapper levels sit between the section and its banners, and either data or dataList may
     * be null, so each step needs a check.
     */
    public static class AdvertisingBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private List<BannerBean> dataList;

            public List<BannerBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<BannerBean> dataList) {
                this.dataList = dataList;
            }
        }
    }

    public static class BewestMessageBean {

        /**
         * The field is an int that starts at 0, not 1001, so a section whose code was never set is
         * not treated as failed by a check against 1001.
         */
        private int returnCode;
        private String returnMsg;
        private DataBeanX data;

        public int getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(int returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * The newest message still arrives wrapped in a list, so a caller has to check for null or
         * empty before reading an entry.
         */
        public static class DataBeanX {

            private List<DataListBeanX> dataList;

            public List<DataListBeanX> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBeanX> dataList) {
                this.dataList = dataList;
            }

            public static class DataListBeanX {

                private String messageTitle;
                private String messageContent;

                public String getMessageTitle() {
                    return messageTitle;
                }

                public void setMessageTitle(String messageTitle) {
                    this.messageTitle = messageTitle;
                }

                public String getMessageContent() {
                    return messageContent;
                }

                public void setMessageContent(String messageContent) {
                    this.messageContent = messageContent;
                }
            }
        }
    }

    /**
     * BindUserBean, BewestMessageBean and UserMenuBean share the returnCode, returnMsg and data
     * shape but no supertype, so code checking all three codes must handle each class separately.
     */
    public static class BindUserBean {

        private int returnCode;
        private String returnMsg;
        /**
         * Reuses EleUserQueryBean, so the bound accounts here are the same Serializable
         * DataListBean objects used elsewhere.
         */
        private EleUserQueryBean data;

        public int getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(int returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public EleUserQueryBean getData() {
            return data;
        }

        public void setData(EleUserQueryBean data) {
            this.data = data;
        }
    }

    public static class UserMenuBean {

        private int returnCode;
        private String returnMsg;
        /**
         * Reuses HomeMenuBean, so this section gives both the menus the user chose and the rest of
         * the catalog.
         */
        private HomeMenuBean data;

        public int getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(int returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public HomeMenuBean getData() {
            return data;
        }

        public void setData(HomeMenuBean data) {
            this.data = data;
        }
    }
}
