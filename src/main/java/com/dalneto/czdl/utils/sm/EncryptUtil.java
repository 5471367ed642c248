/*
 * Wraps payloads in a two-key envelope using the shared static sm4Util. jiami encrypts content
 * with a generated data key, then encrypts the key's two halves, split at characters 16 and 32,
 * under a second generated kkey. It emits a JSON object with kkey, data, encryptk1 and encryptk2.
 * jiemi reverses this: it decrypts both halves with kkey, joins them into the data key and
 * decrypts data.
 */
package com.dalneto.czdl.utils.sm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 加解密
 */
public class EncryptUtil {
    public static SM4Util sm4Util = new SM4Util();


    /**
     * 解密数据。
     *
     * @param content 密文信息
     * @return
     */
    public static String jiemi(String content){
        try{
            if(StringUtil.isEmpty(content)) return null;
            Map<?, ?> map = GsonUtil2.jsonToMap(content);
            // If any of the three key fields is absent, the method returns null rather than the
            // input.
            if(map.get("kkey") ==null || map.get("encryptk1") ==null || map.get("encryptk2") ==null) return null;

            String kkey = (String) map.get("kkey");// 用于解密 k1、k2 的密钥
            String encryptk1 = (String) map.get("encryptk1");// 用 kkey 解密，得到k1
            encryptk1 = sm4Util.decryptBySM4ECB(encryptk1,kkey);

            String encryptk2 = (String) map.get("encryptk2");// 用 kkey 解密，得到k2
            encryptk2 = sm4Util.decryptBySM4ECB(encryptk2,kkey);

            String realSM4Key=encryptk1+ encryptk2;// k1 与 k2 拼接成数据密钥
            String data = (String) map.get("data"); // 报文内容
            // A missing data field is decrypted as an empty string.
            if(map.get("data") ==null) data = "";
            data = sm4Util.decryptBySM4ECB(data,realSM4Key); // 用 realSM4Key 以SM4算法解密，得到的是数据：data

            content = data;
        }catch (Exception e){
            e.printStackTrace();
        }
        // If any step throws before the assignment above, the original envelope text is returned
        // unchanged.
        return content;
    }

    /**
     * 加密数据
      * @param content 明文信息
     * @return
     */
    public static String jiami(String content){
       // Null content is returned as null without encryption.
       if(content!=null) {

            Map<String, Object> resultMap = new HashMap<>();

            String dataStr = "";
            String k1 = ""; //k1和k2为下方realSM4Key的前后两半，即realSM4Key.substring(0, 16);
            String kkey = ""; // 密钥加密密钥

            // This call generates a key only to test that generation yields a non-blank value,
            // then discards it. The key actually used comes from the next call.
            if (StringUtil.isBlank(sm4Util.generateKeyOrIV())) return null;
            String realSM4Key = sm4Util.generateKeyOrIV();// 生成数据密钥

            dataStr = sm4Util.encryptBySM4ECB(content, realSM4Key); // SM4算法加密工具

            kkey = sm4Util.generateKeyOrIV();// 生成密钥加密密钥

            // The generated key needs at least 32 characters, or the substrings throw. jiemi
            // rebuilds the key as the decrypted k1 followed by k2.
            k1 = realSM4Key.substring(0, 16);
            String encryptk1 = sm4Util.encryptBySM4ECB(k1, kkey); // 用 kkey 以SM4算法加密 k1

            String k2 = realSM4Key.substring(16, 32);
            String encryptk2 = sm4Util.encryptBySM4ECB(k2, kkey); // 用 kkey 以SM4算法加密 k2

            resultMap.put("kkey", kkey);
            resultMap.put("data", dataStr);
            resultMap.put("encryptk1", encryptk1);
            resultMap.put("encryptk2", encryptk2);


            content = new Gson().toJson(resultMap);
        }
        return content;
    }

}
