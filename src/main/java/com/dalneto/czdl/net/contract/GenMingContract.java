/*
 * The presenter has a parameterless request, whose success comes back through Success, and a
 * showPop call that needs a Context and a type.
 */
package com.dalneto.czdl.net.contract;

import android.content.Context;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;

public interface GenMingContract {
    interface Presenter extends IClear {
        void forgethttp();
        void showPop(Context context,int type);
    }

    interface View extends BaseView {
        void Success();
    }
}
