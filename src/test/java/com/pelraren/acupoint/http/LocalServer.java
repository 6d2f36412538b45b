package com.pelraren.acupoint.http;

import acupoint.server.StubServer;

/**
 * 测试共用的本地替代服务：首次调用时启动，并把系统属性 acupoint.server 指向它。
 * 须在 HttpRetrofit 首次创建之前调用。
 */
public class LocalServer {

    private static StubServer server;

    public static synchronized StubServer get() throws Exception {
        if (server == null) {
            server = new StubServer(0);
            System.setProperty("acupoint.server", server.url());
        }
        return server;
    }
}
