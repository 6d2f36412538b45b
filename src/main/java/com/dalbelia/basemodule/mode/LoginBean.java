/*
 * Holds the user's account and membership fields; they have no setters, so values arrive only when
 * the object is built from JSON.
 */
package com.dalbelia.basemodule.mode;

/**
 * 登录信息, the user returned by wxUserLogin and by the order query. Stored as JSON under the
 * SharedPrefUtil key "userKEY"; a new LoginBean is the logged-out user.
 */
public class LoginBean {
    private int userId;
    private String userName;
    private String userAlia;
    private String img;
    private boolean vip;
    private boolean perpetualVip;
    /**
     * 会员到期时间, shown as sent
     */
    private String vipTime;

    /**
     * Logged in once the server has given a user id.
     */
    public boolean isLogin() {
        // For example a new object has userId 0 and counts as logged out, while any positive id
        // counts as logged in.
        return userId > 0;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }

    public String getImg() {
        return img;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isPerpetualVip() {
        return perpetualVip;
    }

    public String getVipTime() {
        return vipTime;
    }
}
