package com.dorvotia.acupoint.wxapi

import com.pay.wx.utils.WxPayResultActivity

/**
 * 微信支付的handler Activity
 */
class WXPayEntryActivity : WxPayResultActivity() {
}
