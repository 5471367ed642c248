/*
 * Serializes any object to JSON, encrypts that string with AESOperator, stores the result in an
 * EncodingBean's da field and returns the bean re-parsed as a JSONObject.
 */
package com.dalneto.czdl.net.cdhttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welmenix.sm.AESOperator;
import com.dalneto.czdl.bean.EncodingBean;

public class BaseEncoding {

    public static <T> JSONObject getEncoding(T t) {
        EncodingBean bean = new EncodingBean();
        try {
            // If encryption throws, the trace is printed and the returned object holds the bean
            // without da set.
            bean.setDa(AESOperator.getInstance().encrypt(JSON.toJSONString(t)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return JSON.parseObject(JSON.toJSONString(bean));
    }

}
