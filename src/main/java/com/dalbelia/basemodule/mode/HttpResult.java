/*
 * Carries a response's code, message and data payload, and counts it as successful only when code
 * equals ApiException.SUCCESS.
 */
package com.dalbelia.basemodule.mode;

import com.dalbelia.basemodule.request.ApiException;

//接口统一返回结构 {"code":0,"message":"","data":{}}

public class HttpResult<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == ApiException.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }
}
