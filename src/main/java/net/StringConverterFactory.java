package net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Lets services send and receive plain text: a String body is sent as text/plain, a String result
 * is the response body as text. Other types are left to the next factory (Gson).
 */
public final class StringConverterFactory extends Converter.Factory {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value) : null;
    }
}
