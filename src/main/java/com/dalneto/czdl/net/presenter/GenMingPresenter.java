/*
 * Connects a GenMingContract view to PresenterWrapper's context and view. Neither showPop nor
 * forgethttp sends a request or calls back the view.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.dalneto.czdl.net.PresenterWrapper;
import com.dalneto.czdl.net.contract.GenMingContract;

public class GenMingPresenter extends PresenterWrapper<GenMingContract.View> implements GenMingContract.Presenter {
    public GenMingPresenter(Context context, GenMingContract.View view) {
        super(context, view);
    }

    @Override
    public void showPop(Context context, int flag) {

    }

    @Override
    public void forgethttp() {
    }


}
