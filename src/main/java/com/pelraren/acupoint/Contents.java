/*
 * Holds shared constants and one process-wide ConfigBean kept as JSON in shared preferences under
 * the key baseSetInfo. getBaseSetInfo loads it lazily on first use, and setBaseSetInfo updates
 * memory and storage together.
 */
package com.pelraren.acupoint;

import com.pelraren.acupoint.model.ConfigBean;
import com.dalbelia.basemodule.utils.AutoUpDataUtil;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

public class Contents {
    public static final String LIST_COLLETE_REFRESH = "list_collete_refresh";// 刷新数据

    public static final int TYPE_ERROR_TEXT = 1;
    public static final int TYPE_ERROR_COMPOSING = 2;
    public static final int TYPE_ERROR_CONTENT = 3;
    public static final int TYPE_ERROR_DESC = 4;
    public static final int TYPE_ERROR_OTHER = 5;

    public static final int TYPE_ERROR_FUNCTION = 10;
    public static final int TYPE_ERROR_USE = 11;
    public static final int TYPE_ERROR_COMPLAINT = 12;
    public static final int TYPE_ERROR_MEMBER = 13;

    public static final String TEXT_COLLECT_SUCCESS = "收藏成功";
    public static final String TEXT_COLLECT_CANCEL = "已取消收藏";



    /**
     * In-memory copy of the stored config, null until it is first read or set.
     */
    private static ConfigBean baseSetInfo;

    public static ConfigBean getBaseSetInfo() {
        // If parsing gives null, the field stays null, so every later call reads and parses the
        // preference again.
        if (baseSetInfo == null) {
            baseSetInfo = GsonUtils.fromJson(SharedPrefUtil.getString("baseSetInfo"), ConfigBean.class);
        }
        return baseSetInfo;
    }

    public static void setBaseSetInfo(ConfigBean baseSetInfo) {
        // Both copies are written, so a new process, whose field starts null, reloads this same
        // value from storage.
        Contents.baseSetInfo = baseSetInfo;
        SharedPrefUtil.saveString("baseSetInfo", GsonUtils.toJson(baseSetInfo));
    }

    public static AutoUpDataUtil.UpDataInfo upDataInfo;

}
