/*
 * Base for presenters. It keeps the view and context and wraps request observables in one
 * transformer. The transformer moves work to IO, delivers results on the main thread, checks the
 * network on subscribe and hides the view's loading state. It also collects subscriptions so that
 * clear() cancels them together.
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
import okhttp3.ResponseBody;

/**
 * Presenter基类：持有view、context和它发起的所有订阅，clear()一并取消
 */
public class BasePresenter<V extends BaseView> implements IClear {
    /**
     * Used as retry(0), so a failed request is never resubscribed.
     */
    protected final long RETRY_TIMES = 0;
    /**
     * Disposable容器
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    protected Context mContext;
    protected V mView;

    public BasePresenter(Context mContext, V mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * 统一处理异常,切换线程
     */
    protected <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> getTransformer() {
        // The response and download transformers share the same chain; only the item type differs.
        return schedule();
    }

    /**
     * 文件下载：同样的线程切换和异常处理
     */
    protected ObservableTransformer<ResponseBody, ResponseBody> getResponseBodyformer() {
        return schedule();
    }

    private <R> ObservableTransformer<R, R> schedule() {
        return new ObservableTransformer<R, R>() {
            @Override
            public ObservableSource<R> apply(Observable<R> upstream) {
                return upstream.retry(RETRY_TIMES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        //订阅时检查网络，无网络则取消
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // This runs on the subscribing thread before the IO work is
                                // scheduled, so disposing here stops the request from being sent
                                // at all. The view is told with code 2000.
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
                                // Completion and each item both hide loading. They follow
                                // observeOn, so the view is touched on the main thread.
                                mView.hideLoading();
                            }
                        })
                        .doOnNext(new Consumer<R>() {
                            @Override
                            public void accept(R r) throws Exception {
                                mView.hideLoading();
                            }
                        });
            }
        };
    }

    //------------------------------RxJava----------------------------------//

    /**
     * 添加异步事件Disposable
     */
    protected void add(Disposable disposable) {
        // Subscriptions that are not added here are not cancelled by clear().
        mDisposables.add(disposable);
    }

    /**
     * 清除异步事件
     */
    @Override
    public void clear() {
        // clear disposes everything added so far but, unlike dispose, leaves the container usable
        // for later requests.
        mDisposables.clear();
    }

}
