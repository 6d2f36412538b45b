/*
 * Gson wrapper whose list key carries the grouped search results; the list is null when the key is
 * absent.
 */
package com.pelraren.acupoint.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜索结果：按分类（经络、穴位、动气穴、视频）分组
 */
public class SearchDiseaseWrapBean {
    @SerializedName("list")
    private List<SearchDiseaseBean> list;

    public List<SearchDiseaseBean> getList() {
        return list;
    }
}
