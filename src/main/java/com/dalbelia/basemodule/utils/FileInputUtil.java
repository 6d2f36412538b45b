/*
 * Imports files the user picks into per-source subfolders of the app cache and lists them back.
 * inputFile resolves the Uri to a path, opens it through the ContentResolver and checks the path
 * against a caller-supplied regex. It then picks a WX, QQ, DD or OTHER folder with getFileType and
 * copies the stream to a free name from getTypeFileCachePath. qryTypeFileList reads one folder, or
 * all four source folders for TYPE_ALL, into FileBean objects and sorts them with FileSortUtil.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.StringDef;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.FileBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FileInputUtil {

    /**
     * These keys double as subfolder names under the cache directory.
     */
    public static final String TYPE_ALL = "ALL";
    public static final String TYPE_QQ = "QQ";
    public static final String TYPE_WX = "WX";
    public static final String TYPE_DD = "DD";
    public static final String TYPE_OTHER = "OTHER";

    /**
     * Source-only StringDef, so lint checks that callers pass one of these five constants.
     */
    @StringDef({TYPE_ALL,
            TYPE_WX, TYPE_QQ, TYPE_DD, TYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeFile {
    }

    /**
     * Any unknown value falls back to the OTHER folder. A null type would throw
     * NullPointerException from the string switch.
     */
    public static String getTypeCacheDir(@TypeFile String type) {
        switch (type) {
            case TYPE_WX:
                return BaseApplication.getApp().getCacheDir().getAbsolutePath() + File.separator + TYPE_WX;
            case TYPE_QQ:
                return BaseApplication.getApp().getCacheDir().getAbsolutePath() + File.separator + TYPE_QQ;
            case TYPE_DD:
                return BaseApplication.getApp().getCacheDir().getAbsolutePath() + File.separator + TYPE_DD;
            case TYPE_OTHER:
                return BaseApplication.getApp().getCacheDir().getAbsolutePath() + File.separator + TYPE_OTHER;
            case TYPE_ALL:
                return BaseApplication.getApp().getCacheDir().getAbsolutePath() + File.separator + TYPE_ALL;
            default:
                return BaseApplication.getApp().getCacheDir().getAbsolutePath() + File.separator + TYPE_OTHER;
        }
    }


    /**
     * Finds a path that does not exist yet by adding _2, _3 and so on before the extension. For
     * example, if report.pdf and report_2.pdf both exist, the loop checks report_3.pdf next and
     * returns it.
     */
    public static String getTypeFileCachePath(@TypeFile String type, String fileName) {
        String cacheDir = getTypeCacheDir(type);
        String cachePath = cacheDir + File.separator + fileName;
        int copyNumber = 1;
        File file = new File(cachePath);
        while (file.exists()) {
            copyNumber++;
            String prefix = fileName.substring(0, fileName.lastIndexOf("."));
            String suffix = fileName.substring(fileName.lastIndexOf("."));
            cachePath = cacheDir + File.separator + prefix + "_" + copyNumber + suffix;
            file = new File(cachePath);
        }
        return cachePath;
    }


    public static List<FileBean> qryTypeFileList(@TypeFile String type) {
        List<FileBean> fileList = new ArrayList<>();
        // For TYPE_ALL, the four source folders are merged in the order WX, QQ, DD, OTHER before a
        // single sort over the combined list. The ALL folder itself is not read.
        if (TYPE_ALL.equals(type)) {
            addTypeFileList(TYPE_WX, fileList);
            addTypeFileList(TYPE_QQ, fileList);
            addTypeFileList(TYPE_DD, fileList);
            addTypeFileList(TYPE_OTHER, fileList);
        } else {
            addTypeFileList(type, fileList);
        }
        FileSortUtil.sort(FileSortUtil.mSortTypeCode, fileList);
        return fileList;
    }

    private static void addTypeFileList(@TypeFile String type, List<FileBean> fileList) {
        String cacheDir = getTypeCacheDir(type);
        File file = new File(cacheDir);
        // A missing folder, or listFiles returning null or nothing, adds no entries. Every entry
        // found, directories included, becomes a FileBean.
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    fileList.add(new FileBean(f));
                }
            }
        }
    }

    public static String inputFile(Context context, Uri uri, String pattern) {
        if (uri == null) {
            LogUtils.showLog("uri 为空");
            return null;
        }
        // Falls back to the raw Uri path when FileUtils cannot resolve one. That path is used for
        // the app-marker checks and the pattern match below.
        String path = FileUtils.getPath(context, uri);

        if (path == null) {
            path = uri.getPath();
        }
        LogUtils.showLog("导入 uriPath ：" + path + ", " + GsonUtils.toJson(uri));
        InputStream in;
        try {
            in = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            // A "Permission Denial" from another app's provider is mapped to a per-app hint by
            // finding that app's marker in the path. Any other error gets a generic failure toast,
            // and both cases return null.
            if (e.getMessage() != null && e.getMessage().contains("Permission Denial")) {
                if (path.contains("com.tencent.mm")) {
                    ToastUtil.showToast("该文件为微信的内部文件，请查看微信文件导入说明");
                } else if (path.contains("QQfile_recv")) {
                    ToastUtil.showToast("该文件为QQ的内部文件，请查看QQ文件导入说明");
                } else if (path.contains("DingTalk")) {
                    ToastUtil.showToast("该文件为钉钉的内部文件，请查看钉钉文件导入说明");
                } else {
                    ToastUtil.showToast("该文件为目标App的内部文件，暂无权限获取，请前往对应App内发送该文件");
                }
            } else {
                ToastUtil.showToast("文件导入失败");
            }
            return null;
        }
        // Pattern.matches needs the whole path to match. For example, ".*\\.pdf" accepts /x/a.pdf
        // but rejects /x/a.pdf.bak.
        if (path != null && Pattern.matches(pattern, path)) {
            String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
            // The folder is chosen from uri.getPath(), not the resolved path, while the file name
            // comes from the resolved path.
            String storagePath = getTypeFileCachePath(getFileType(uri.getPath()), fileName);
            // On success, returns the new cache path. Here the stream is passed to
            // DownloadUtils.copyFile, while the rejection branch below closes it itself.
            if (DownloadUtils.copyFile(in, storagePath)) {
                return storagePath;
            } else {
                LogUtils.showLog("文件导入失败");
                ToastUtil.showToast("文件导入失败");
            }
        } else {
            ToastUtil.showToast("不支持的文件");
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The checks run in order, so a path with both a WeChat marker and QQfile_recv is filed as WX.
     * A path with no marker is OTHER.
     */
    public static String getFileType(String uriPath) {

        if (uriPath.contains("/attachment/") ||
                uriPath.contains("WeiXin") ||
                uriPath.contains("WeChat") ||
                uriPath.contains("tencent/MicroMsg") ||
                uriPath.contains("com.tencent.mm")) {
            return TYPE_WX;
        } else if (uriPath.contains("QQfile_recv")) {
            return TYPE_QQ;
        } else if (uriPath.contains("DingTalk")) {
            return TYPE_DD;
        }
        return TYPE_OTHER;
    }

}
