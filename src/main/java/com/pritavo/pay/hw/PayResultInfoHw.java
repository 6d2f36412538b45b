package com.pritavo.pay.hw;

/**
 * 描述：华为支付结果信息（华为渠道未接入，仅作参数类型）
 */

public class PayResultInfoHw {
}
