/*
 * Fixed switches that turn on request encryption and response signature checks, plus the shared
 * EnDeCodeUtil instance the interceptors call.
 */
package com.dalbelia.basemodule.request;

import com.dalbelia.endelib.EnDeCodeUtil;

public class EnDeHelp {
    public static boolean isOpen(){
        return true;
    }   // true 开启加解密 false 关闭
    public static boolean isSignOpen(){
        return true;
    }   // true 开启验签校验 false 关闭

    public static EnDeCodeUtil getHelp(){
        return EnDeCodeUtil.getInstance();
    }
}
