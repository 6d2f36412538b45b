/*
 * Turns a JSONObject into one canonical string for signing. dataToAsciiStr gathers and sorts the
 * keys and joins each key with its rendered value. valueStr renders a single value, calling back
 * into dataToAsciiStr for a nested object and into itself for each array element, so any depth of
 * nesting is handled by these two methods.
 */
package com.dalbelia.endelib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 签名原文：key 按 ascii 排序后拼成 key=value&key=value。
 * 嵌套对象按同样规则写作 {…}，数组写作 [a,b]，整数值的数字不带小数（1.0 与 1 相同），与 key 的原顺序无关。
 */
public class DataToAsciiStr {

    public static String dataToAsciiStr(JSONObject data) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // String.compareTo orders by UTF-16 code units, so uppercase sorts before lowercase: key
        // "B" comes before key "a". An object with no keys yields an empty string.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) sb.append('&');
            sb.append(key).append('=').append(valueStr(data.opt(key)));
        }
        return sb.toString();
    }

    private static String valueStr(Object value) {
        if (value instanceof JSONObject) {
            return "{" + dataToAsciiStr((JSONObject) value) + "}";
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < array.length(); i++) {
                sb.append(i > 0 ? "," : "").append(valueStr(array.opt(i)));
            }
            return sb.append(']').toString();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
        }
        // Strings and booleans print as their own text, and JSONObject.NULL prints as null.
        return String.valueOf(value);
    }
}
