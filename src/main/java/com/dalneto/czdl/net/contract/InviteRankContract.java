/*
 * getInviteRank answers with a string, and getRankList sends a UserRankParam.DataBean and receives
 * the list as a string. This Presenter does not extend IClear, and getInviteRankSuc has the same
 * name as in InviteQrCodeContract.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.dalneto.czdl.param.UserRankParam;

public interface InviteRankContract {
    interface View extends BaseView {
        /**
         * 获取排名成功
         */
        void getInviteRankSuc(String yq);

        /**
         * 获取邀请排行榜成功
         *
         * @param data
         */
        void getRankListSuc(String data);
    }

    interface Presenter {
        /**
         * 获取排名
         */
        void getInviteRank();

        /**
         * 获取排行榜
         *
         * @param data
         */
        void getRankList(UserRankParam.DataBean data);
    }
}
