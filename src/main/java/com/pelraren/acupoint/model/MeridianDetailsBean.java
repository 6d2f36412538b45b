/*
 * Gson model for one acupoint or qi-point detail page. The two variants deliver their sections
 * under different keys, contentList or content, each a list of ContentListDTO. Sections nest
 * through children or list to any depth. Serializable on both classes lets a whole tree travel in
 * a Bundle or Intent. Lists missing from the JSON stay null, so readers must null-check before
 * iterating.
 */
package com.pelraren.acupoint.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 穴位 / 动气穴 详情
 * contentList : 穴位详情的分节（isAllData），content : 动气穴详情的分节
 */
public class MeridianDetailsBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("dataType")
    private String dataType;
    /**
     * collectState is the only outer field with a setter, so the collected state can be changed on
     * the held instance without parsing again.
     */
    @SerializedName("collectState")
    private boolean collectState;
    @SerializedName("contentList")
    private List<ContentListDTO> contentList;
    @SerializedName("content")
    private List<ContentListDTO> content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    public List<ContentListDTO> getContentList() {
        return contentList;
    }

    public List<ContentListDTO> getContent() {
        return content;
    }

    /**
     * 一节内容：title 为节名（“视频”一节的 content 为视频地址），content / value 为 HTML，
     * children 为下级内容（穴位详情），list 为 children 缺省时的下级内容
     */
    public static class ContentListDTO implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("value")
        private String value;
        /**
         * children and list hold the same type as the section itself, which forms a recursive
         * tree; either may be null.
         */
        @SerializedName("children")
        private List<ContentListDTO> children;
        @SerializedName("list")
        private List<ContentListDTO> list;

        public String getTitle() {
            return title;
        }

        /**
         * The setters for title, content and children let a caller rewrite a section after
         * parsing; value and list stay read-only.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getValue() {
            return value;
        }

        public List<ContentListDTO> getChildren() {
            return children;
        }

        public void setChildren(List<ContentListDTO> children) {
            this.children = children;
        }

        public List<ContentListDTO> getList() {
            return list;
        }
    }
}
