/*
 * Static JSON helpers built on one Gson instance, created in the static initializer with HTML
 * escaping disabled so characters such as < and = stay literal in the output. The initializer
 * always assigns gson, so the null checks in the conversion methods never fail. The element
 * helpers parse a string into a JsonObject, edit its top-level keys and reserialize it. isGoodJson
 * uses JsonParser's lenient parse, which is why plain words pass.
 */
package com.dalneto.czdl.utils.sm;

import com.dalneto.czdl.utils.SUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Json格式数据解析工具类
 */
public class GsonUtil2 {
    private static Gson gson = null;
    static {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
    }

    private GsonUtil2() {
    }

    /**
     * 将object对象转成json字符串
     *
     * @param object
     * @return
     */
    public static String objectToJson(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * json字符串转成list
     *
     * @param gsonString
     * @return
     */
    public static List<?> jsonToList(String gsonString) {
        List<?> objectList = null;
        if (gson != null) {
            // With no concrete element type, Gson builds numbers as Double and nested objects as
            // LinkedTreeMap.
            Type type = new TypeToken<List<?>>() {
            }.getType();
            objectList = gson.fromJson(gsonString, type);
        }
        return objectList;
    }

    /**
     * json字符串转成map的
     *
     * @param gsonString
     * @return
     */
    public static Map<?, ?> jsonToMap(String gsonString) {
        Map<?, ?> objectMap = null;
        if (gson != null) {
            Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            // Values come back as String, Double, Boolean, List or LinkedTreeMap, so {"n":1} maps
            // n to 1.0. Null or empty input gives null, and malformed text throws
            // JsonSyntaxException.
            objectMap = gson.fromJson(gsonString, type);
        }
        return objectMap;
    }

    /**
     * json字符串转成bean对象
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static Object jsonToBean(String gsonString, Class<?> cls) {
        Object javaBean = null;
        if (gson != null) {
            javaBean = gson.fromJson(gsonString, cls);
        }
        return javaBean;
    }

    /**
     * json字符串中读取获取指定的键名所对应的键值
     *
     * @param gsonString
     * @param jsonObjKey
     * @return
     */
    public static Object getJsonValue(String gsonString, String jsonObjKey) {
        Object value = null;
        Map<?, ?> objectMap = jsonToMap(gsonString);
        // A null result, an empty object or an absent key all return null, while malformed input
        // throws from jsonToMap.
        if (objectMap != null && objectMap.size() > 0) {
            value = objectMap.get(jsonObjKey);
        }
        return value;
    }

    /**
     * 验证字符串是否为错误的json格式<br>
     * 注：该方法不能验证是否为纯json字符串，例如："dfsdfds11111"，这样会验证通过
     *
     * @param gsonString 要验证的json字符串
     * @return true 表示错误的json格式，false 表示正确的json格式
     */
    public static boolean isBadJson(String gsonString) {
        return !isGoodJson(gsonString);
    }

    /**
     * 验证字符串是否为正确的json格式<br>
     * 注：该方法不能验证是否为纯json字符串，例如："dfsdfds11111"，这样会验证通过
     *
     * @param gsonString 要验证的json字符串
     * @return true 表示正确的json格式，false 表示错误的json格式
     */
    public static boolean isGoodJson(String gsonString) {
        // Strings that SUtils.isBlank rejects count as bad without any parse attempt.
        if (SUtils.isBlank(gsonString)) {
            return false;
        }
        try {
            // Only JsonParseException is caught, which also covers the JsonSyntaxException raised
            // for malformed text.
            new JsonParser().parse(gsonString);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    // 增加json对子元素：{"a":"A","c":"C"} 增加 &quot;b&quot;:&quot;B&quot; 结果：{"a":"A","c":"C","b":"B"}
    public static String addJuniorJsonStringElement(String priJsonMsg, Map<String, Object> messages){
        // The input must be a JSON object. An array or primitive makes getAsJsonObject throw
        // IllegalStateException, and a null map value makes toString throw.
        JsonObject jsonObject = new JsonParser().parse(priJsonMsg).getAsJsonObject();
        for (String key : messages.keySet()) {
            // Every value is stored as its toString() text, so Integer 5 becomes "5". An existing
            // key is overwritten in place, keeping its position.
            jsonObject.addProperty(key, messages.get(key).toString());
        }

        return jsonObject.toString();
    }

    // 更新json对子元素：messages 中的每个键先删除，再以其值重新加入
    public static String updJuniorJsonStringElement(String priJsonMsg, Map<String, Object> messages){
        JsonObject jsonObject = new JsonParser().parse(priJsonMsg).getAsJsonObject();
        for (String key : messages.keySet()) {
            // Removing first moves the key to the end of the object's key order, for example
            // {"a":1,"b":2} updated with a becomes {"b":2,"a":"1"}. With addProperty alone, a
            // would stay first.
            jsonObject.remove(key);
            jsonObject.addProperty(key, messages.get(key).toString());
        }

        return jsonObject.toString();
    }


    // 删除json对子元素：例如：{"a":"A","b":"B","c":"C"}, 删除 &quot;b&quot; 结果：{"a":"A","c":"C"}
    public static String delJuniorJsonStringElement(String priJsonMsg, String key){
        JsonObject jsonObject = new JsonParser().parse(priJsonMsg).getAsJsonObject();
        // Only a top-level key is removed, and a missing key leaves the content unchanged.
        jsonObject.remove(key);

        return jsonObject.toString();
    }

    /**
     * Sample run: the top-level target, empty in the input, is replaced by "34101" and moved to
     * the end. Nested keys such as data.orgNo are untouched, and the returned string is discarded.
     */
    public static void main(String args[]) {
        Map<String, Object> messages = new HashMap<>();
        messages.put("target","34101");
        updJuniorJsonStringElement("{\"data\":{\"activNo\":null,\"appNo\":\"161229210012\",\"orgNo\":\"34401\",\"termNo\":\"860000000000000\",\"userNo\":\"user01\",\"consNo\":\"1000000000\",\"meterId\":\"1000001\"},\"orgNo\":\"34401\",\"phoneImei\":\"860000000000000\",\"serviceCode\":\"ydzyGetMrData\",\"source\":\"04\",\"target\":\"\",\"userNo\":\"user01\"}", messages);

    }
}
