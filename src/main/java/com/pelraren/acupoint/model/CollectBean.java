package com.pelraren.acupoint.model;

/**
 *  显示有：艾灸经络比动按摩 的收藏时没有dataType
 * "collectionId": //收藏id
 * "createTime": //创建时间
 * "updateTime": //修改时间
 * "userId": //收藏用户id
 * "dataId": //记录id
 * "typeId": //类型id
 * "dataType": "3", // 类型 ：1 动穴 5休闲视频 6 视频  12便捷穴视频
 * "icon": "/acupoint/201707/b43f588dd69941abb4f7b5914a70b9d5.png",//图标
 * "title": "美人三穴", // 标题
 * "playNum": 338, // 点击量
 * "type": "" // // 显示类型 视频map_video 经络 meridians  穴位 便捷穴位 acupoints 动气穴 dongs  艾灸 ai  比动 bi 按摩 an
 * "blurb": "具有活血、养胃健脾、安神消积作用，主治月经不调、头痛、消化不良、失眠、腹胀）",
 */
public class CollectBean {
    public String collectionId;
    public String createTime;
    public String updateTime;
    public String userId;
    public String dataId;
    public String typeId;
    public String dataType;
    public String icon;
    public String title;
    /**
     * playNum is held as a String even though the sample value is numeric, so parse it before
     * doing arithmetic.
     */
    public String playNum;
    public String type;
    public String blurb;
}
