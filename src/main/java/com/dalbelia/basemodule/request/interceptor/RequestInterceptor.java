package com.dalbelia.basemodule.request.interceptor;

//请求/响应 参数加解密：与版本 3 同一协议（加解密与签名都由 EnDeCodeUtil 完成）

public class RequestInterceptor extends RequestInterceptor3 {
}
