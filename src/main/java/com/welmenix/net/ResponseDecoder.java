/*
 * Unwraps encrypted server replies. If the JSON's Secure field is set and Data is non-empty, Data
 * is AES-decrypted with the MD5 of KEY and put back as an object, an array or a string. Otherwise
 * the original text is returned unchanged.
 */
package com.welmenix.net;

import android.text.TextUtils;

import com.welmenix.sm.StringUtil;
import com.welmenix.util.MD5Util;
import com.fly.aes.AES256Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析
 *
 */
public class ResponseDecoder {
    public static final String KEY = "<AES_KEY>";

    public static String decode(String response) throws JSONException {
        JSONObject jo = new JSONObject(response);
        boolean isSecure = jo.optBoolean("Secure", false);
        String booleString = jo.optString("Secure","");
       int isSecureString = jo.optInt("Secure");
        // Secure counts as set when it is boolean true, the string "true" or the number 1; if Data
        // is missing, getString throws JSONException.
        if ((isSecure || booleString.equals("true") || isSecureString==1) && jo.getString("Data") != null) {
            String encryptedData = jo.getString("Data");
            if (!StringUtil.isEmpty(encryptedData)) {
                String decryptedData = AES256Util.decrypt(encryptedData, MD5Util.getMD5(KEY));
                // The first character chooses the type: "{" gives a JSONObject and "[" a
                // JSONArray, and anything else stays a string; an empty decrypted string makes
                // substring throw.
                if (TextUtils.equals("{", decryptedData.substring(0, 1))) {
                    JSONObject dataObj = new JSONObject(decryptedData);
                    jo.put("Data", dataObj);
                } else if (TextUtils.equals("[", decryptedData.substring(0, 1))) {
                    JSONArray dataArray = new JSONArray(decryptedData);
                    jo.put("Data", dataArray);
                } else {
                    jo.put("Data", decryptedData);
                }
                return jo.toString();
            }
        }
        return response;
    }
}
