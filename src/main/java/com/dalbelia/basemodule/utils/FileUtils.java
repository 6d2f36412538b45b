/*
 * Turns a file or content uri into a file-system path string.
 */
package com.dalbelia.basemodule.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * The file path behind a uri: a file uri gives its path, a content uri the provider's _data
     * column; null when none is known.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The cursor is closed on leaving, and a null cursor is allowed there; a failing query
            // is logged and gives null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                LogUtils.showLog("getPath: " + e.getMessage());
            }
        }
        // Any other scheme, or an empty cursor, ends here.
        return null;
    }
}
