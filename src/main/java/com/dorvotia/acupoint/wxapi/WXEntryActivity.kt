package com.dorvotia.acupoint.wxapi

import com.pay.wx.utils.WxPayResultActivity

/**
 * 微信的回调界面
 */
class WXEntryActivity : WxPayResultActivity() {
}
