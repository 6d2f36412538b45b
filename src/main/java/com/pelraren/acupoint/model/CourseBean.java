package com.pelraren.acupoint.model;

public class CourseBean {
    /**
     * childrenNum : 0
     * collectState : false
     * dataId : 1
     * icon :
     * playNum : 2
     * title : 课程标题
     * totalDuration :
     * typeId : 301
     */

    public int childrenNum;
    public boolean collectState;
    public String dataId;
    public String icon;
    /**
     * playNum and totalDuration are strings. Only childrenNum and collectState are parsed as
     * primitives.
     */
    public String playNum;
    public String title;
    public String totalDuration;
    public String typeId;

}
