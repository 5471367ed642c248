/*
 * Holds the user's menu layout as two lists of one item type: cyList for the menus the user chose
 * and ncyList for the rest of the catalog. Because both lists share CyListBean, an item can move
 * from one to the other as is. The same type is what EleUserBean.DataBean's menuList sends back
 * when the menu is saved.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * Menus chosen by the user (cyList) and the rest of the catalog (ncyList).
 */
public class HomeMenuBean {

    private List<CyListBean> cyList;
    private List<CyListBean> ncyList;

    public List<CyListBean> getCyList() {
        return cyList;
    }

    public void setCyList(List<CyListBean> cyList) {
        this.cyList = cyList;
    }

    public List<CyListBean> getNcyList() {
        return ncyList;
    }

    public void setNcyList(List<CyListBean> ncyList) {
        this.ncyList = ncyList;
    }

    /**
     * Named after cyList but used as the element type of both lists.
     */
    public static class CyListBean {

        private String menuCode;
        private String menuName;
        private String menuIcon;
        private String menuStatus;
        private String menuPathAndroid;
        private String menuPathIos;
        /**
         * checked is a primitive boolean that starts false. It is part of the item, so it travels
         * with the item into either list and into a saved menuList.
         */
        private boolean checked;

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public void setMenuIcon(String menuIcon) {
            this.menuIcon = menuIcon;
        }

        public String getMenuStatus() {
            return menuStatus;
        }

        public void setMenuStatus(String menuStatus) {
            this.menuStatus = menuStatus;
        }

        public String getMenuPathAndroid() {
            return menuPathAndroid;
        }

        public void setMenuPathAndroid(String menuPathAndroid) {
            this.menuPathAndroid = menuPathAndroid;
        }

        public String getMenuPathIos() {
            return menuPathIos;
        }

        public void setMenuPathIos(String menuPathIos) {
            this.menuPathIos = menuPathIos;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
