/*
 * Immutable result of a third-party login, built once with the channel, user id, nickname and
 * avatar URL and then read through getters. PayResultListener.loginResult receives it, or null
 * when the login fails.
 */
package com.pritavo.pay.base;

import com.pritavo.pay.utils.PayTypeEnum;

/**
 * 描述：第三方登录结果
 */

public class LoginResult {

    private final PayTypeEnum loginType; // 登录渠道
    private final String id; // 第三方用户标识（微信为openid）
    private final String nickName; // 昵称
    private final String headIcon; // 头像地址

    public LoginResult(PayTypeEnum loginType, String id, String nickName, String headIcon) {
        this.loginType = loginType;
        this.id = id;
        this.nickName = nickName;
        this.headIcon = headIcon;
    }

    public PayTypeEnum getLoginType() {
        return loginType;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }
}
