package com.pelraren.acupoint;

import com.pay.wx.utils.WxPayResultActivity;

/**
 * @Description：微信支付回调Activity
 */
public class WXEntryActivity extends WxPayResultActivity {

}
