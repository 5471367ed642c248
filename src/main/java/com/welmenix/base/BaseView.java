package com.welmenix.base;

/**
 * Callbacks a screen implements so network code can show or hide loading, show text, report errors
 * and request login.
 */
public interface BaseView {
    /**
     * 显示加载进度条
     */
    public void showLoading();

    /**
     * 隐藏加载进度条
     */
    public void hideLoading();

    /**
     * 显示Toast
     *
     * @param text 要显示的文字
     */
    public void showText(String text);

    public void onError(int code, String errorMessage);

    public void onLogin();

}
