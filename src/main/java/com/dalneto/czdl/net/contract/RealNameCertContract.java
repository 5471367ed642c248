/*
 * Pairs a presenter that submits a ShiMingAuthBean, uploads an image given its type and content
 * strings, and reads image info by consNo with a view told of each.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.ShiMingAuthBean;

public interface RealNameCertContract {

    interface Presenter extends IClear {
        //认证
        void contentRenzheng(ShiMingAuthBean.Data bean);
        //上传图片
        void postImg(String imgType, String imgContent);
        //获取上传图片信息
        void getImgInfo(String consNo);
    }

    interface View extends BaseView {
        //认证成功
        void renzhengSuccess();
        void postImgSuc();
        void getImgInfoSuc(String sex);

        @Override
        void showText(String string);
    }

}
