package com.pelraren.acupoint.model;

/**
 * 艾灸、比动、按摩列表数据
 * {
 * id=3139, 主键id
 * type=2, 类型 1、艾灸  2、比动  3、按摩
 * title=肩穴艾灸, 标题
 * img=/acupoint/202202/607f1b7fefec1690a1ed91407d1eb76a.png,//图片
 * maintain=白天，晚间，ai,//类型段
 * alias=【主治】, //副标题:【主治】
 * dataType=1,
 * typeId=e93dd6a7690e4283ac94d97cac35aa57,
 * time=1638768348000, //时间
 * collectState=true, //是否收藏 true/false
 * charge=0,
 * }
 */
public class MeridianBean {
    public String id;
    public String type;
    public String title;
    public String dataType;
    public String maintain;
    public String alias;
    public String img;
    /**
     * time holds epoch milliseconds as a String, for example 1638768348000. Parse it to long
     * before formatting.
     */
    public String time;
    public boolean collectState;
    public boolean charge;
    public String typeId;
}
