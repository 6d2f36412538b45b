/*
 * Gson model for the app configuration response, nested three levels: the top-level info key holds
 * an InfoDTO, whose own info, upInfo and wxInfo keys hold general settings, update data and the
 * WeChat payment info. Each field is bound by @SerializedName to the JSON key of the same name
 * except payZfbSwitch, which Gson maps by its field name. Getters return what was parsed, with two
 * exceptions: getBookVipPageSize falls back to 10 and getPaySwitch unboxes to a primitive.
 */
package com.pelraren.acupoint.model;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxInfo;

public class ConfigBean {

    /**
     * Gson leaves this null when the response has no info key, so callers reach the nested
     * settings only after checking it.
     */
    @SerializedName("info")
    private InfoDTO info;

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    /**
     * Middle layer of the JSON object; its info key reuses the name of the outer one but holds
     * InfoDTOs rather than another InfoDTO.
     */
    public static class InfoDTO {

        @SerializedName("upInfo")
        private UpInfoDTO upInfo;
        @SerializedName("info")
        private InfoDTOs info;
        /**
         * Typed as the pay library's WxInfo, so Gson fills it using that class's own field
         * mapping.
         */
        @SerializedName("wxInfo")
        private WxInfo wxInfo;

        public WxInfo getWxInfo() {
            return wxInfo;
        }

        public void setWxInfo(WxInfo wxInfo) {
            this.wxInfo = wxInfo;
        }

        public UpInfoDTO getUpInfo() {
            return upInfo;
        }

        public void setUpInfo(UpInfoDTO upInfo) {
            this.upInfo = upInfo;
        }

        public InfoDTOs getInfo() {
            return info;
        }

        public void setInfo(InfoDTOs info) {
            this.info = info;
        }

        /**
         * Version update data; every field is an object type and stays null when its key is
         * absent.
         */
        public static class UpInfoDTO {
            /**
             * versionCode : 1
             * versionName : 1.1
             * downloadPath : url
             * versionMessage : 更新
             * isBow : true
             */

            @SerializedName("versionCode")
            private Integer versionCode;
            @SerializedName("versionName")
            private String versionName;
            @SerializedName("downloadPath")
            private String downloadPath;
            @SerializedName("versionMessage")
            private String versionMessage;
            /**
             * Exposed through getIsBow and returned unchanged, null included.
             */
            @SerializedName("isBow")
            private Boolean isBow;

            public String getDownloadPath() {
                return downloadPath;
            }

            public void setDownloadPath(String downloadPath) {
                this.downloadPath = downloadPath;
            }

            public String getVersionMessage() {
                return versionMessage;
            }

            public void setVersionMessage(String versionMessage) {
                this.versionMessage = versionMessage;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public Boolean getIsBow() {
                return isBow;
            }

            public void setIsBow(Boolean isBow) {
                this.isBow = isBow;
            }

            public Integer getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(Integer versionCode) {
                this.versionCode = versionCode;
            }
        }

        /**
         * Flags, limits and links; the Boolean switches with a false initializer keep it only when
         * the key is missing, because Gson builds the object through its no-argument constructor
         * and then overwrites just the keys present, including an explicit JSON null.
         */
        public static class InfoDTOs {

            @SerializedName("weiXin")
            private String weiXin;
            @SerializedName("privacyPath")
            private String privacyPath;
            @SerializedName("paySwitch")
            private Boolean paySwitch;
            @SerializedName("sharePath")
            private String sharePath;
            @SerializedName("agreementPath")
            private String agreementPath;
            @SerializedName("tel")
            private String tel;
            private Boolean payZfbSwitch = false;
            @SerializedName("payWxSwitch")
            private Boolean payWxSwitch = false;
            @SerializedName("bookSwitch")
            private Boolean bookSwitch = false;
            /**
             * Read through getBookVipPageSize, which never returns null.
             */
            @SerializedName("bookVipPageSize")
            private Integer bookVipPageSize;
            @SerializedName("freeMaxSizeMb")
            private Integer freeMaxSizeMb;
            @SerializedName("freeUseNum")
            private Integer freeUseNum;
            @SerializedName("hearingSwitch")
            private Boolean hearingSwitch = false;
            @SerializedName("personalizedAdSetSwitch")
            private Boolean personalizedAdSetSwitch = false;

            public Boolean getPayZfbSwitch() {
                return payZfbSwitch;
            }

            public void setPayZfbSwitch(Boolean payZfbSwitch) {
                this.payZfbSwitch = payZfbSwitch;
            }

            public Boolean getPayWxSwitch() {
                return payWxSwitch;
            }

            public void setPayWxSwitch(Boolean payWxSwitch) {
                this.payWxSwitch = payWxSwitch;
            }

            public Integer getBookVipPageSize() {
                // A missing or null value gives 10, so a response without bookVipPageSize yields a
                // page size of 10.
                return bookVipPageSize == null ? 10 : bookVipPageSize;
            }

            public void setBookVipPageSize(Integer bookVipPageSize) {
                this.bookVipPageSize = bookVipPageSize;
            }

            /**
             * Unlike the page size, there is no fallback: this returns null when freeUseNum is
             * absent, so callers must check before unboxing.
             */
            public Integer getFreeUseNum() {
                return freeUseNum;
            }

            public void setFreeUseNum(Integer freeUseNum) {
                this.freeUseNum = freeUseNum;
            }

            public Boolean getBookSwitch() {
                return bookSwitch;
            }

            public void setBookSwitch(Boolean bookSwitch) {
                this.bookSwitch = bookSwitch;
            }

            public Boolean getHearingSwitch() {
                return hearingSwitch;
            }

            public void setHearingSwitch(Boolean hearingSwitch) {
                this.hearingSwitch = hearingSwitch;
            }

            public Boolean getPersonalizedAdSetSwitch() {
                return personalizedAdSetSwitch;
            }

            public void setPersonalizedAdSetSwitch(Boolean personalizedAdSetSwitch) {
                this.personalizedAdSetSwitch = personalizedAdSetSwitch;
            }

            public String getWeiXin() {
                return weiXin;
            }

            public void setWeiXin(String weiXin) {
                this.weiXin = weiXin;
            }

            public String getPrivacyPath() {
                return privacyPath;
            }

            public void setPrivacyPath(String privacyPath) {
                this.privacyPath = privacyPath;
            }

            public Integer getFreeMaxSizeMb() {
                return freeMaxSizeMb;
            }

            public void setFreeMaxSizeMb(Integer freeMaxSizeMb) {
                this.freeMaxSizeMb = freeMaxSizeMb;
            }

            public String getSharePath() {
                return sharePath;
            }

            public void setSharePath(String sharePath) {
                this.sharePath = sharePath;
            }

            /**
             * The return type is primitive boolean, so paySwitch is unboxed here: it must be
             * present in the config, as a null value throws NullPointerException.
             */
            public boolean getPaySwitch() {
                return paySwitch;
            }

            public void setPaySwitch(Boolean paySwitch) {
                this.paySwitch = paySwitch;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAgreementPath() {
                return agreementPath;
            }

            public void setAgreementPath(String agreementPath) {
                this.agreementPath = agreementPath;
            }
        }
    }
}
