package com.dalbelia.basemodule.utils;

import com.dalbelia.basemodule.mode.FileBean;

import java.util.Collections;
import java.util.List;

/**
 * 文件排序
 */
public class FileSortUtil {
    public static final int SORT_TIME = 0;
    public static final int SORT_NAME = 1;

    /**
     * 当前排序方式
     */
    public static int mSortTypeCode = SORT_TIME;

    /**
     * SORT_TIME puts the newest first; SORT_NAME orders by name.
     */
    public static void sort(int sortType, List<FileBean> list) {
        if (sortType == SORT_NAME) {
            Collections.sort(list, (a, b) -> a.getName().compareTo(b.getName()));
        } else {
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        }
    }
}
