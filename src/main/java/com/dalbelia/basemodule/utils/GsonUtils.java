/*
 * Wraps one shared Gson instance that converts objects to and from JSON, including lists of a
 * given class.
 */
package com.dalbelia.basemodule.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 工具. Numbers read into Object/Map keep the text they were sent with (1 stays 1, not 1.0),
 * the same policy as the Retrofit converter.
 */
public class GsonUtils {
    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .create();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // The List type is built at runtime because List<T>.class cannot be written; e.g.
        // LoginBean.class yields a List<LoginBean>.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
