/*
 * Wraps Gson to turn JSON text into typed objects or maps, and objects back into JSON. Each call
 * creates a fresh Gson.
 */
package com.welmenix.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {

    /**
     * 转换为对象
     * @param jsonString 字符串
     * @param token      泛型TypeToken   {@link TypeToken}
     * @param <T>        类型泛型
     * @return           对应类型的数据
     */
    public static <T> T parseJson(String jsonString, TypeToken<T> token){
        // A TypeToken carries generic types such as a List of a model class, which a plain Class
        // cannot express.
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(jsonString, token.getType());
        }catch (Exception e){
            return  null;
        }
        return t;
    }

    public static <T> T parseJson(String jsonString, Class<T> clazz) {
        // Null input returns null at once, before Gson is used.
        if (jsonString == null) return null;
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(jsonString, clazz);
        }catch (Exception e){
            return  null;
        }
        return t;
    }

    /**
     * 转换为字符串
     * @param object 要转换的对象
     * @param <T> 类型泛型
     * @return   字符串
     */
    public static <T> String toJsonStr(T object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static Map<?, ?> jsonToMap(String jsonString){
        Gson gson = new Gson();
        // Keys and values come back as Gson's default types, for example numbers as Double. Parse
        // errors here propagate to the caller.
        java.lang.reflect.Type type = new TypeToken<Map<?, ?>>(){}.getType();
        Map map = gson.fromJson(jsonString,type);
        return map;
    }
}
