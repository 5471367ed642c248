/*
 * getInviteRank answers with a code string on getInviteRankSuc; unlike most contracts here, this
 * Presenter does not extend IClear.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;

public interface InviteQrCodeContract {
    interface View extends BaseView {
        /**
         * 获取二维码图片
         */
        void getInviteRankSuc(String code);
    }

    interface Presenter {
        /**
         * 获取二维码内容
         */
        void getInviteRank();

    }
}
