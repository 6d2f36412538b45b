// Stand-in for the customer-service chat SDK (not served): only the members this project calls.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int Tencent_REQUEST = 1;

    /**
     * Picks the chat server; there is none to reach here, so nothing is kept.
     */
    public static void setRequestBasic(int request) {
    }
}
