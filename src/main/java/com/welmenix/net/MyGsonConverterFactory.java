/*
 * Retrofit converter factory that claims every request and response type. Request bodies become
 * JSON sent as UTF-8, and responses are parsed into the declared return type with one shared Gson.
 */
package com.welmenix.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体(@Body，如{"da":..})以JSON写出，响应体按声明类型(BaseResponse)用Gson解析
 */
public class MyGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        // HTML escaping is off, so characters such as < and = are written as themselves rather
        // than as unicode escapes.
        return new MyGsonConverterFactory(new GsonBuilder().disableHtmlEscaping().create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The body is closed even when parsing throws.
                try {
                    return adapter.fromJson(value.charStream());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Gson serializes by the value's runtime class, and the charset in the media type
                // makes OkHttp encode the string as UTF-8.
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value));
            }
        };
    }
}
