package com.pelraren.acupoint.model;

public class CourseDetailListBean {
    /**
     * charge : true
     * duration : 12分24秒
     * img :
     * playNum : 4
     * sn :
     * title : 3手法-耳尖穴（曲泽、公孙、大敦、行间、太冲、委中、承山、昆仑、三阴交）
     * url :
     * videoId : 1499067053683322880
     */

    public boolean charge;
    /**
     * duration is display text such as 12分24秒, not a count of seconds, so it cannot be summed
     * directly.
     */
    public String duration;
    public String img;
    public int playNum;
    public String sn;
    public String title;
    public String url;
    public String videoId;
}
