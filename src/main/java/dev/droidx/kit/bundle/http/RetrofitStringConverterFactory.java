/*
 * Retrofit converter factory whose converter decodes every response body into a String using a
 * chosen charset name, UTF-8 by default. responseBodyConverter does not check the requested type,
 * so when this factory is registered it claims every response body type.
 */
package dev.droidx.kit.bundle.http;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitStringConverterFactory extends Converter.Factory {
    private String encode;
    private RetrofitStringConverterFactory() {
        encode = "UTF-8";
    }

    private RetrofitStringConverterFactory(String encode) {
        this.encode = encode;
    }

    public static RetrofitStringConverterFactory create() {
        return new RetrofitStringConverterFactory();
    }

    public static RetrofitStringConverterFactory create(String encode) {
        return new RetrofitStringConverterFactory(encode);
    }

    //返回一个将响应体解析为String的转换器
    @Override
    public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A new converter is returned for any type, with no check that a String was requested.
        return new RetrofitStringConverter(encode);
    }

    /**********************************************************************************************/
    ///
    /// 定义一个responseBody用于将响应的responseBody解析为String
    ///
    /**********************************************************************************************/
    public static class RetrofitStringConverter implements Converter<ResponseBody, String> {
        private String mEncoding;

        /**
         * A null or empty charset name makes convert return null instead of reading the body.
         */
        RetrofitStringConverter(String mEncoding) {
            this.mEncoding = mEncoding;
        }

        @Override public String convert(ResponseBody body) throws IOException {
            if (!TextUtils.isEmpty(mEncoding)) {
                // bytes() loads the whole body into memory; an unknown charset name throws
                // UnsupportedEncodingException.
                return new String(body.bytes(), mEncoding);
            } else {
                return null;
            }
        }
    }
}
