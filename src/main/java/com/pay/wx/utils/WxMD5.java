/*
 * Encodes origin with the named charset, hashes the bytes with MD5 and formats the 16-byte digest
 * as 32 lowercase hex characters.
 */
package com.pay.wx.utils;

import java.security.MessageDigest;

/**
 * 描述：MD5（小写十六进制）
 */

public class WxMD5 {

    public static String MD5Encode(String origin, String charsetname) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(charsetname));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unknown charset name or a null origin ends up here, and the caller gets an empty
            // string instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
