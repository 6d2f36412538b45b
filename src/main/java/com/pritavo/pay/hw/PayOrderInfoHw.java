package com.pritavo.pay.hw;

/**
 * 描述：华为支付订单信息（华为渠道未接入，仅作参数类型）
 */

public class PayOrderInfoHw {
}
