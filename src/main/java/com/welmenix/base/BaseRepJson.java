/*
 * Reply body after decryption, with code, message and result fields and a data field of any shape,
 * bridged between Gson and fastjson by the nested adapter.
 */
package com.welmenix.base;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 解密后的返回体：returnCode 1000成功，1006重新登录
 */
public class BaseRepJson {

    private int returnCode;
    private String returnMsg;
    /**
     * fastjson解析为JSONObject/JSONArray；Gson经DataAdapter解析为同样的类型，toString()都是JSON文本
     */
    @JsonAdapter(DataAdapter.class)
    private Object data;
    private int result;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataAdapter extends TypeAdapter<Object> {
        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // Writing goes through text: fastjson serializes whatever data holds, and Gson parses
            // that text back into a tree it can emit.
            TypeAdapters.JSON_ELEMENT.write(out, JsonParser.parseString(JSON.toJSONString(value)));
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
            // Gson reads any JSON value: object, array or primitive. JSON null becomes null, and
            // everything else is reparsed by fastjson, so a string value comes back as a String.
            return element.isJsonNull() ? null : JSON.parse(element.toString());
        }
    }
}
