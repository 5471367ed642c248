/*
 * Holds shared string codes as public static non-final fields, so any caller can reassign one and
 * every later reader sees the new value.
 */
package com.dalneto.czdl.utils;

public class CzdlConfig {
    public  static  String cdappzj = "cdappzj";
    public  static  String cdappyh = "cdappyh";
    public  static  String cdappgmgh = "cdappgmgh";
    public  static  String cdappqy = "cdappqy";


    public  static  String cdappztjr = "cdappztjr";
    public  static  String cdappcq = "cdappcq";
    public  static  String dyxzType = "cdappdy";
    public  static  String weituotype = "21";
    public static  String chanzhen = "07";
}
