// Stand-in for the WeChat OpenSDK (the WeChat app it talks to can't be had here): only the members this project calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
