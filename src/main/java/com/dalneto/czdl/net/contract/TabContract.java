/*
 * checkVersion and download each return a VersionBean to the view, through checkVersionSuc and
 * downloadSuc.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.VersionBean;

public interface TabContract {
    interface Presenter extends IClear {
        void checkVersion();
        void download();
    }

    interface View extends BaseView {
        void checkVersionSuc(VersionBean versionBean);
        void downloadSuc(VersionBean versionBean);
    }
}
