package com.pelraren.acupoint.model;

/**
 * "learningId": //用户观看记录id
 * "updateTime": "1699609321000",
 * "userId": //用户id
 * "typeId": "b3f07d96beb65e6e26429869e47b2975",
 * "icon": "/acupoint/201707/cf72536309aa58fac7375063d47f14a1.png",
 * "title": "经络比动按摩小课堂",//课程标题
 * "playNum": 404
 */
public class MyCourseBean {
    public String learningId;
    /**
     * updateTime is epoch milliseconds in a String, for example 1699609321000. playNum is also a
     * String.
     */
    public String updateTime;
    public String userId;
    public String typeId;
    public String icon;
    public String title;
    public String playNum;
}
