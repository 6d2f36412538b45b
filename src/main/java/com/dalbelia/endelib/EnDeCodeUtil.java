/*
 * Encrypts, decrypts and signs request strings with one fixed key. enCode and deCode both get
 * their AES-GCM cipher from the private cipher helper, so they always agree on mode and tag
 * length. The Map form of enSign first puts the entries into a JSONObject and renders it with
 * DataToAsciiStr, then passes that text to the String form, which computes the HMAC-SHA256 hex
 * digest. One shared instance comes from getInstance.
 */
package com.dalbelia.endelib;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口加解密与签名（协议版本 3）。
 * enCode：AES-GCM 加密，随机 12 字节 IV 放在密文前，整体 Base64（无换行，可直接作请求头）；deCode 为其逆运算。
 * enSign：HMAC-SHA256 十六进制，签名原文为按 key 排序的 ascii 串（见 DataToAsciiStr）。
 */
public class EnDeCodeUtil {

    /**
     * The same key bytes also key the HMAC in enSign, so changing them changes both ciphertexts
     * and signatures.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec("dalbelia.endelib".getBytes(StandardCharsets.UTF_8), "AES");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final EnDeCodeUtil instance = new EnDeCodeUtil();

    public static EnDeCodeUtil getInstance() {
        return instance;
    }

    public int getVersionCode() {
        return 3;
    }

    public String enCode(Context context, String str) {
        try {
            byte[] iv = new byte[12];
            // A fresh random IV on every call is what GCM needs to reuse one key, and it also
            // means encrypting the same text twice gives different output.
            RANDOM.nextBytes(iv);
            byte[] data = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(str.getBytes(StandardCharsets.UTF_8));
            // Copying iv into a longer array and then appending the cipher output lays out IV,
            // then ciphertext, then the 16-byte tag. For example, a 5-byte UTF-8 input gives 12 +
            // 5 + 16 = 33 bytes before Base64.
            byte[] out = Arrays.copyOf(iv, iv.length + data.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String deCode(Context context, String str) {
        try {
            byte[] in = Base64.getDecoder().decode(str);
            // The first 12 bytes are read back as the IV and the rest as ciphertext plus tag. Text
            // that was altered or encrypted under another key fails the tag check with a
            // GeneralSecurityException, which is rethrown as IllegalArgumentException.
            return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 12)).doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    //请求参数签名：值原样放入（JSONObject(Map) 会丢掉 Gson 自己的数字类型）
    public String enSign(Context context, Map<String, ?> map) {
        try {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                // Values go in as given, so Integer 1 and Double 1.0 both sign as 1 after
                // DataToAsciiStr. A null value leaves the key out, because JSONObject.put with
                // null removes the key. NaN or infinite numbers raise JSONException, which becomes
                // IllegalArgumentException.
                object.put(entry.getKey(), entry.getValue());
            }
            return enSign(context, DataToAsciiStr.dataToAsciiStr(object));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String enSign(Context context, String str) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getEncoded(), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            // Each of the 32 MAC bytes becomes two lowercase hex digits, giving 64 characters.
            // Formatter treats a negative byte as unsigned for %x, so -1 prints as ff.
            for (byte b : mac.doFinal(str.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128 is the tag length in bits, and it must match between encryption and decryption, as
        // must the 12-byte IV placed in front.
        cipher.init(mode, KEY, new GCMParameterSpec(128, iv));
        return cipher;
    }
}
