// Stand-in for the WeChat OpenSDK (the WeChat app it talks to can't be had here): only the members this project calls.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {

    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
