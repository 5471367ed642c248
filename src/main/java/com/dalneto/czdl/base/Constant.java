/*
 * Shared constants: photo request codes, request codes for data loading and user transfer,
 * applicant type strings, a message id, a city code, file extensions and a phone number.
 * requestCode and maxSelect are mutable statics, so every class that reads them sees the last
 * value written.
 */
package com.dalneto.czdl.base;

/**
 * @功能：常量类
 */
public class Constant {

    /**
     * Starts at 0 until some code assigns a value.
     */
    public static int requestCode;
    /**
     * Defaults to a limit of one item.
     */
    public static int maxSelect=1;
    public static final String AppID = "YOUR_WECHAT_APP_ID";
    public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";

    //=====================照片类型===============================
    public static final int CARD_FRONT_CODE = 111;
    /**
     * The ten photo codes from CARD_FRONT_CODE through GOUCHE_CODE are all different, so a
     * receiver can tell which photo type a result belongs to.
     */
    public static final int CARD_BACK_CODE = 222;
    public static final int WUYE_CODE = 333;
    public static final int CARD_CODE = 444;
    public static final int GMZM_CODE = 555;
    public static final int WEITUO_CODE = 666;
    public static final int COMPANY_CODE = 888;
    public static final int CQZ_CODE = 999;
    public static final int CHEWEI_CODE = 777;
    public static final int GOUCHE_CODE = 778;

    public static final int CONTRACT1_CODE = 2001;
    public static final int CONTRACT2_CODE = 2001;
    public static final int CONTRACT3_CODE = 2001;
    //=====================照片类型===============================
    public static final int INIT_DATA = 1000;
    public static final int TRANS_USER_CODE = 1001;

    //====================申请身份===================================
    public static final String AppType = "szcd_app_type";
    /**
     * Each value is a fixed string key for one applicant type; AppType is the key of the group
     * they belong to.
     */
    public static final String AppZjType = "cdappzj";
    public static final String AppCqType = "cdappcq";
    public static final String AppQyType = "cdappqy";
    public static final String AppYhType = "cdappyh";
    public static final String AppGgType = "cdappgg";
    public static final String AppDyType = "cdappdy";
    public static final String AppCdzWyType = "cdappcdzwy";
    public static final String AppZtjrType = "cdappztjr";
    public static final String AppCdzType = "cdappcdz";
    public static final String AppGczmType = "cdappcdzgczm";
    public static final String AppGmghType = "cdappgmgh";
    //======================================================



    public static final int MSG_UPDATA = 4;
    //=======================地区代码==========================
    public static final String CITY_CODE = "4310";

    /**
     * Each extension includes its leading dot, so it can be appended straight to a base file name,
     * for example "a" + PNG gives "a.png".
     */
    public static final String PNG = ".png";
    public static final String PDF = ".pdf";
    public static final String JPG = ".jpg";

    public static final int NSR_INFO_CODE = 101;

    public static final String TEL = "96595";
}
