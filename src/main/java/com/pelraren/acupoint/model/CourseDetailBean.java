/*
 * Course detail payload: the same summary fields as a course entry plus its episode list.
 */
package com.pelraren.acupoint.model;

import java.util.List;

/*
    课程详情
 */
public class CourseDetailBean {
    /**
     * childrenNum : 10
     * dataId : 1
     * icon :
     * playNum : 2
     * title : 课程标题
     * totalDuration :
     * typeId : 301
     * collectState":false,"videoCourseItemList":
     */

    public int childrenNum;
    public boolean collectState;
    public String dataId;
    public String icon;
    public String playNum;
    public String title;
    public String totalDuration;
    public String typeId;

    /**
     * Episodes as CourseDetailListBean items; null when the key is absent.
     */
    public List<CourseDetailListBean> videoCourseItemList;

}
