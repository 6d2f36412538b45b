/*
 * Carries one order response; only getters are exposed, so callers cannot change the order details
 * they received.
 */
package com.pelraren.acupoint.model;

import com.pay.wx.utils.WxOrderResult;

/**
 * 下单结果：微信支付读 orderResult（统一下单的预支付信息），支付宝读 orderUrl（签好的订单串），两者都用 orderId 查询订单
 */
public class WxPayBean {
    private String orderId;
    private String orderUrl;
    private WxOrderResult orderResult;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public WxOrderResult getOrderResult() {
        return orderResult;
    }
}
