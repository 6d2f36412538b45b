/*
 * Runtime exception carrying a numeric error code beside its message; the boolean constructors map
 * true to SUCCESS and false to OTHER_ERR. SIGN_ERR is also the response code RequestInterceptor3
 * writes when a signature check fails.
 */
package com.dalbelia.basemodule.request;

/**
 * 自定义错误异常信息
 */

public class ApiException extends RuntimeException {

    public static final int SUCCESS= 0;
    public static final int NO_MONEY = 1;

    public static final int OTHER_ERR= 1000;

    public static final int TOKEN_ERR= 10000;
    public static final int NO_VIP= 10001;
    public static final int SIGN_ERR= 9999;

    private final int errCode;
    /**
     * Kept apart from Throwable's own message so getMessage can return it, with null turned into
     * an empty string.
     */
    private final String message;

    public ApiException(boolean isSuccess){
        this(isSuccess,"");
    }

    public ApiException(boolean isSuccess, String message){
        super(message);
        if (isSuccess){
            this.errCode = SUCCESS;
        }else {
            this.errCode = OTHER_ERR;
        }
        this.message = message;
    }

    public ApiException(int errCode, String message) {
        super(message);
        this.message = message;
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    @Override
    public String getMessage() {
        return message==null?"":message;
    }
}
