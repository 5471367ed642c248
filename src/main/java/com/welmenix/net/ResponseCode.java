/*
 * String return codes compared against a response's returnCode, as in the switch in
 * SuccessConsumerTest.
 */
package com.welmenix.net;

public interface ResponseCode {
    String SUCCESS = "200";

    /**
     * 被封账号
     */
    String ACCOUNT_DISABLE = "";

    /**
     * Token过期
     */
    String TOKEN_EXPIRE = "0014";
    String TOKEN_EXPIRE1 = "0011";

    /**
     * 完善登录信息
     */
    String PERFECT_THIRD_LOGIN_INFO = "0015";
}
