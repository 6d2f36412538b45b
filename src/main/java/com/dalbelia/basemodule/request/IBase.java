/*
 * Declares the logout action that an implementing component must provide.
 */
package com.dalbelia.basemodule.request;

public interface IBase {

    //退出登录
    void logout();
}
