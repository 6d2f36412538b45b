/*
 * Pairs a permission string with a display name and a description. The one-argument constructor
 * picks both by permission and inserts the application's name into each description.
 * PermissionUtils uses the name as the preference key for the permanently denied flag and as the
 * text of its settings dialog. Permissions that share a name therefore share that flag and show
 * the same text.
 */
package com.dalbelia.basemodule.permissionx;

import com.hjq.permissions.Permission;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.LazyUtils;

public class PermissionTip {
    private String permission;
    private String name;
    private String des;

    public PermissionTip(String permission) {
        this.permission = permission;

        // A switch on a null String throws NullPointerException, so the permission must be
        // non-null.
        switch (permission) {
            // READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and MANAGE_EXTERNAL_STORAGE all get
            // the same name, so denying one permanently flags the other two as well.
            case Permission.READ_EXTERNAL_STORAGE:
            case Permission.WRITE_EXTERNAL_STORAGE:
                name = "存储权限";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储文档或照片，以及读取设备中的文档或照片等相关功能";
                break;
            case Permission.CAMERA:
                name = "相机权限";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取相机权限，用于拍摄照片、扫描二维码等相关功能";
                break;
            case Permission.RECORD_AUDIO:
                name = "麦克风权限";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取麦克风权限，用于通过语音方式联系在线客服，获取后，语言功能才能正常使用";
                break;
            case Permission.READ_MEDIA_IMAGES:
                name = "照片文件";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于读取本机照片等相关功能";
                break;
            case Permission.READ_MEDIA_VIDEO:
                name = "视频文件";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于读取本机视频文件等相关功能";
                break;
            case Permission.READ_MEDIA_AUDIO:
                name = "音频文件";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于读取本机音频文件等相关功能";
                break;
            case Permission.MANAGE_EXTERNAL_STORAGE:
                name = "存储权限";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取存储权限，用于存储扫描后的文档或照片，以及读取设备中的文档或照片等相关功能";
                break;
            case Permission.ACCESS_FINE_LOCATION:
                name = "位置权限";
                des = LazyUtils.getAppName(BaseApplication.getApp()) + "申请向您获取位置权限，用于扫描附近的相机WIFI，获取后，才能正常进行扫描";
                break;
            // Every unlisted permission gets the same empty name and description, so all of them
            // share one flag key and add an empty segment in getPermissionName.
            default:
                name = "";
                des = "";
        }
    }

    /**
     * Takes name and description as given. This is the only way to get a name outside the switch
     * above, such as the storage usage title that PermissionTipDialog deduplicates.
     */
    public PermissionTip(String permission, String name, String des) {
        this.permission = permission;
        this.name = name;
        this.des = des;
    }

    public String getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }
}
