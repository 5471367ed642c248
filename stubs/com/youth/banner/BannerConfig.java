// Stand-in for com.youth.banner.BannerConfig (Banner 1.4.x, not served in that layout): the
// indicator gravity constant the app uses (HomeElecFragment passes the same value as 7).
package com.youth.banner;

public class BannerConfig {
    public static final int RIGHT = 7;
}
