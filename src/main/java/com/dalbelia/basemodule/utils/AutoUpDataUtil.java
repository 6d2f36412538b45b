/*
 * Decides whether a newer app version exists and, if so, drives one MessageDialog through offer,
 * download progress, failure with retry, and install. checkUpData either answers the callback or
 * shows the dialog. The update button calls download, whose listener rewrites the same dialog's
 * message and right button, and success hands the file to install.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.widget.MessageDialog;

import java.io.File;

/**
 * 版本更新: compares the config's version with the app's, offers a newer one with its message,
 * downloads the package and asks the platform to install it.
 */
public class AutoUpDataUtil {

    public interface IUpDataCallback {
        /**
         * No newer version than the installed one.
         */
        void isNew(String message);
    }

    public static void checkUpData(Activity activity, UpDataInfo info, IUpDataCallback callback) {
        // For example versionCode 12 against an installed 10 shows the dialog, while 10 against 10
        // reports that the app is current.
        if (info.versionCode <= LazyUtils.getAppVersionCode(activity)) {
            callback.isNew(activity.getString(R.string.base_is_new));
            return;
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setMessage(activity.getString(R.string.base_checked_new_version, info.versionName) + "\n" + info.versionMessage);
        // Boolean.TRUE.equals treats a null isBow as an optional update.
        if (Boolean.TRUE.equals(info.isBow)) {
            // 强制更新: the dialog stays until the update is installed; the other way out is to
            // leave the app.
            dialog.setCancelable(false);
            dialog.setLeftBtn(activity.getString(R.string.base_exit), v -> BaseApplication.exitClient());
        } else {
            // An optional update can be put off by closing the dialog.
            dialog.setLeftBtn(activity.getString(R.string.base_after), v -> dialog.dismiss());
        }
        dialog.setRightBtn(activity.getString(R.string.base_new_updata), v -> download(activity, info, dialog));
        dialog.show();
    }

    private static void download(Activity activity, UpDataInfo info, MessageDialog dialog) {
        dialog.setMessage(activity.getString(R.string.base_download_upapk_ing));
        // A second tap while downloading does nothing.
        dialog.setRightBtn(activity.getString(R.string.base_download_upapk_ing), null);
        // The file sits under the cache dir's apk folder and is named by version, e.g.
        // update_12.apk, so a retry for the same version overwrites it.
        String path = new File(activity.getCacheDir(), "apk" + File.separator + "update_" + info.versionCode + ".apk").getAbsolutePath();
        DownloadUtils.download(info.downloadPath, path, new DownloadUtils.DownloadListener() {
            @Override
            public void onProgress(int percent) {
                dialog.setMessage(activity.getString(R.string.base_download_upapk_progress, percent));
            }

            @Override
            public void onSuccess(File file) {
                dialog.setMessage(activity.getString(R.string.check_upapk_downloaded));
                // The install button stays in case the installer is dismissed, so the user can
                // start it again.
                dialog.setRightBtn(activity.getString(R.string.install), v -> install(activity, file));
                install(activity, file);
            }

            @Override
            public void onFail(String msg) {
                dialog.setMessage(activity.getString(R.string.base_download_error));
                // Retry runs download again, which first resets the message and disables the
                // button.
                dialog.setRightBtn(activity.getString(R.string.re_download), v -> download(activity, info, dialog));
            }
        });
    }

    /**
     * Hands the package to the platform installer through the FileProvider
     * (authority: package name + ".fileprovider").
     */
    private static void install(Activity activity, File file) {
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // cache apk folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 更新信息, from the config's upInfo
     */
    public static class UpDataInfo {
        public Integer versionCode;
        public String versionName;
        /**
         * 是否强制更新
         */
        public Boolean isBow;
        public String versionMessage;
        public String downloadPath;

        public UpDataInfo(Integer versionCode, String versionName, Boolean isBow, String versionMessage, String downloadPath) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.isBow = isBow;
            this.versionMessage = versionMessage;
            this.downloadPath = downloadPath;
        }
    }
}
