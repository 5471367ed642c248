// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4.x): a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
