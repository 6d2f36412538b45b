package com.pelraren.acupoint.listener;

/**
 * 登录成功事件
 */
public interface OnLoginSuccessListener {

    /**
     * 登录成功事件
     */
    void onLoginSuccess();

}
