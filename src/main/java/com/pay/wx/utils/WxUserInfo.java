/*
 * Holds a WX user profile. Apart from openid, which the constructor can set, the class has no
 * setters, so its fields are filled only by code that writes the private fields directly. Getters
 * return an empty string for null text fields. sex is left nullable, and privilege falls back to
 * an empty list.
 */
package com.pay.wx.utils;

import java.util.ArrayList;
import java.util.List;

public class WxUserInfo {

    private String openid; // 普通用户的标识，对当前开发者帐号唯一
    private String nickname; // 普通用户昵称
    /**
     * This is an Integer rather than an int, so an absent value stays null; callers must check for
     * null before unboxing it.
     */
    private Integer sex; // 普通用户性别，1 为男性，2 为女性
    private String language; // 普通用户个人资料填写的语言
    private String city; // 普通用户个人资料填写的城市
    private String province; // 用户个人资料填写的省份
    private String country; // 国家，如中国为 CN
    private String headimgurl; // 用户头像，最后一个数值代表正方形头像大小（有 0、46、64、96、132 数值可选，0 代表 640*640 正方形头像），用户没有头像时该项为空。若用户更换头像，原有头像 URL 将失效
    private List<?> privilege; // 用户特权信息
    private String unionid; // 只有在用户将公众号绑定到微信开放平台帐号后，才会出现该字段

    public WxUserInfo() {
    }

    public WxUserInfo(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public List<?> getPrivilege() {
        // On the first call with no value, the getter creates an empty list and stores it, so
        // later calls return that same list instance.
        if(privilege == null) {
            privilege = new ArrayList<>();
        }
        return privilege;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    @Override
    public String toString() {
        // toString prints the raw fields, so unset values show as null rather than as the empty
        // strings the getters return; privilege is not included.
        return "WxUserInfo{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", language='" + language + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}
