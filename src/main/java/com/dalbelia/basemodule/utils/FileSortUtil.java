/*
 * Orders file entries by modification time, newest first.
 */
package com.dalbelia.basemodule.utils;

import com.dalbelia.basemodule.mode.FileBean;

import java.util.Collections;
import java.util.List;

/**
 * 文件排序
 */
public class FileSortUtil {
    public static final int SORT_TIME = 0;

    /**
     * 当前排序方式
     */
    public static int mSortTypeCode = SORT_TIME;

    /**
     * Newest first; SORT_TIME is the only order there is.
     */
    public static void sort(int sortType, List<FileBean> list) {
        // Comparing b before a reverses the order, e.g. times 5 and 9 put 9 first.
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
    }
}
