/*
 * Builds a reusable RxJava transformer that runs BaseResponseTest requests on the io scheduler and
 * delivers them on the Android main thread. It hides the view's loading state when an item, an
 * error or completion arrives. Subscriptions that subclasses create are collected through add, so
 * that clear can dispose of them together.
 */
package com.welmenix.base;

import android.content.Context;

import com.welmenix.net.ErrorConsumer;
import com.welmenix.util.NetUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BasePresenterTest<V extends BaseView> implements IClear {
    /**
     * Passed to retry, so 0 means a failed request is not resubscribed and the error goes straight
     * to doOnError.
     */
    protected final long RETRY_TIMES = 0;
    /**
     * Disposable容器
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    protected Context mContext;
    protected V mView;

    public BasePresenterTest(Context mContext, V mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * 统一处理异常,切换线程
     */
    protected <T> ObservableTransformer<BaseResponseTest<T>, BaseResponseTest<T>> getTransformer() {
        return new ObservableTransformer<BaseResponseTest<T>, BaseResponseTest<T>>() {
            @Override
            public ObservableSource<BaseResponseTest<T>> apply(Observable<BaseResponseTest<T>> upstream) {

                // observeOn comes before the doOn callbacks below, so hideLoading and the error
                // handling run on the main thread, while doOnSubscribe runs on the thread that
                // calls subscribe.
                return upstream.retry(RETRY_TIMES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        //订阅时检查网络，无网络则取消
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // With no connection the subscription is disposed and the view
                                // gets error 2000; loading is hidden here because after disposal
                                // no onNext, onError or onComplete follows.
                                if (!NetUtil.isConnected(mContext)) {
                                    disposable.dispose();
                                    mView.onError(2000, "网络连接异常,请检查网络");
                                    mView.hideLoading();
                                }
                            }
                        })
                        .doOnError(new ErrorConsumer(mView))
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mView.hideLoading();
                            }
                        })
                        .doOnNext(new Consumer<BaseResponseTest<T>>() {
                            @Override
                            public void accept(BaseResponseTest<T> tBaseResponse) throws Exception {
                                mView.hideLoading();
                            }
                        });
            }
        };
    }

    //------------------------------RxJava----------------------------------//

    /**
     * 添加异步事件Disposable
     *
     * @param disposable
     */
    protected void add(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * 清除异步事件
     */
    @Override
    public void clear() {
        // clear disposes every added subscription but, unlike dispose, leaves the container usable
        // for later add calls.
        mDisposables.clear();
    }

}
