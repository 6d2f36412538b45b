/*
 * Plain JUnit tests of EnDeCodeUtil. enCode output must stay within the Base64 alphabet and decode
 * back exactly. enSign over DataToAsciiStr text must depend only on values, not on key order.
 */
package com.dalbelia.endelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class EnDeCodeUtilTest {

    private final EnDeCodeUtil util = EnDeCodeUtil.getInstance();

    @Test
    public void deCodeInvertsEnCodeIntoHeaderSafeText() {
        String plain = "{\"userId\":\"7\",\"title\":\"中府\"}";
        String code = util.enCode(null, plain);
        assertTrue(code.matches("[A-Za-z0-9+/=]+"));
        assertEquals(plain, util.deCode(null, code));
    }

    @Test
    public void signIgnoresKeyOrderButNotValues() throws Exception {
        String sign = sign("{\"b\":1,\"a\":{\"y\":[1,\"x\"],\"x\":true}}");
        // The same data with keys reordered and 1 written as 1.0 must sign alike, while flipping x
        // to false must not.
        assertEquals(sign, sign("{\"a\":{\"x\":true,\"y\":[1.0,\"x\"]},\"b\":1}"));
        assertNotEquals(sign, sign("{\"b\":1,\"a\":{\"y\":[1,\"x\"],\"x\":false}}"));
    }

    private String sign(String json) throws Exception {
        return util.enSign(null, DataToAsciiStr.dataToAsciiStr(new JSONObject(json)));
    }
}
