/*
 * Holds document type codes as mutable public strings, plus FILE_PART, which placed inside a
 * quoted form field name yields `file"; filename="`.
 */
package com.dalneto.czdl.base;

public class AppConfig {
    public static String idcard_type="01";
    public static String weituo_type="21";
    public static String wuye_type="246";
    public static String gmzm_type="70";
    public static String gczm_type="25";
    public static String dy_type="1001";
    public static String gy_type="1002";
    public static String cdz_type="1003";
    public static String FILE_PART="file\"; filename=\"";
}
