/*
 * Sets app-wide defaults and third-party SDKs. A static block installs SmartRefreshLayout header
 * and footer factories when the class loads, and onCreate only defers to the base application. The
 * static initSdk sets up crash reporting, the WeChat and Alipay payment tools, the payment
 * registry and Umeng analytics, and it runs only when some caller invokes it.
 */
package com.pelraren.acupoint;

import com.pay.ali.AliPayToolRegister;
import com.pay.wx.WxPayToolRegister;
import com.pritavo.pay.PayRegister;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.LazyUtils;

public class MyApplication extends BaseApplication {

    static {
        // Runs once when the class loads, before any refresh layout is built, so each layout
        // without its own header gets a ClassicsHeader coloured white then black.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置
            layout.setPrimaryColorsId(R.color.white, R.color.black);//全局设置主题颜色
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void initSdk() {
        //捕获异常
        CrashReport.initCrashReport(getApp(), "YOUR_BUGLY_APP_ID", false);
        //微信支付
        WxPayToolRegister.registerPayTool();
        //支付宝支付
        AliPayToolRegister.registerPayTool();

        PayRegister.init();

        // Umeng's preInit comes before init, and both get the same app key, with the build flavor
        // as channel.
        UMConfigure.preInit(getApp(), LazyUtils.getUmengAppKey(getApp()), BuildConfig.FLAVOR);
        UMConfigure.init(getApp(), LazyUtils.getUmengAppKey(getApp()), BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
