/*
 * Gson model for one search result node, which can nest further nodes of the same type in list,
 * forming a tree of meridians, acupoints and their subdirectories. The type string tells the kind
 * of node, and three of its values are kept as constants. Boxed fields come back null when their
 * key is absent, while charge, a primitive, defaults to false.
 */
package com.pelraren.acupoint.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * acupoints  穴位
 * meridians 经络
 * dongsQiAcupoint 动气穴
 * charge : true
 * siteFrequency : 0
 * code : i4jf
 * acupointPart :
 * title : 巴砭
 * id : 20201126110107464f1d9e6b91cefad3
 * type : acupoints
 */

public class SearchDiseaseBean {
    //经络
    public static final String DATA_TYPE_MERIDIANS = "meridians";
    /**
     * These constants match the values listed for the type field; parsed strings need equals
     * rather than == to match them.
     */
    public static final String DATA_TYPE_DONGS = "dongsQiAcupoint";
    public static final String DATA_TYPE_ACUPOINTS = "acupoints";
    @SerializedName("diseaseId")
    private Integer diseaseId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a String, a Double for
     * numbers, a List, or a LinkedTreeMap for nested objects.
     */
    @SerializedName("content")
    private Object content;
    @SerializedName("typeId")
    private String typeId;
    @SerializedName("icon")
    private String icon;
    @SerializedName("maintain")
    private String maintain;
    @SerializedName("code")
    private String code;
    @SerializedName("id")
    private String id;
    @SerializedName("dataType")
    private String dataType;
    /**
     * 经络 meridians
     * 子目录 subdirectory
     * 穴位 acupoints
     * 动气穴 dongsQiAcupoint
     */
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    /**
     * Child nodes of this same class, so the tree may nest to any depth; null when the key is
     * absent.
     */
    @SerializedName("list")
    private List<SearchDiseaseBean> list;
    /**
     * Boxed, so getMoreState can return null as well as true or false.
     */
    @SerializedName("moreState")
    private Boolean moreState;//是否显示更多 穴位详情 经络中的列表数据
    /**
     * Primitive, so a missing charge key reads as false through isCharge.
     */
    @SerializedName("charge")
    private boolean charge;
    /**
     * Boxed, unlike charge: null means the response said nothing about collection state.
     */
    @SerializedName("collectState")
    private Boolean collectState;

    public Boolean getCollectState() {
        return collectState;
    }

    public void setCollectState(Boolean collectState) {
        this.collectState = collectState;
    }

    /**
     * Declared among the methods, but Gson maps it like any other field, from courseMapChapterId.
     */
    @SerializedName("courseMapChapterId")
    private String courseMapChapterId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(Integer diseaseId) {
        this.diseaseId = diseaseId;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMaintain() {
        return maintain;
    }

    public void setMaintain(String maintain) {
        this.maintain = maintain;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getCourseMapChapterId() {
        return courseMapChapterId;
    }

    public void setCourseMapChapterId(String courseMapChapterId) {
        this.courseMapChapterId = courseMapChapterId;
    }

    public Boolean getMoreState() {
        return moreState;
    }

    public void setMoreState(Boolean moreState) {
        this.moreState = moreState;
    }

    public List<SearchDiseaseBean> getList() {
        return list;
    }

    public void setList(List<SearchDiseaseBean> list) {
        this.list = list;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
