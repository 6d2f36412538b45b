/*
 * Holds the PayCommandListener that carries out a payment channel's commands. The listener is
 * fixed at construction and returned unchanged.
 */
package com.pritavo.pay.utils;

/**
 * 描述：支付通道（渠道类型 + 渠道命令）
 */

public class PayChannel {

    private final PayCommandListener commandListener;

    public PayChannel(PayType payType, PayCommandListener commandListener) {
        this.commandListener = commandListener;
    }

    public PayCommandListener getCommandListener() {
        return commandListener;
    }
}
