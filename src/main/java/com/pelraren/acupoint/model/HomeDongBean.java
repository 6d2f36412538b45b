package com.pelraren.acupoint.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一级页面 和经络、穴位、动气穴 列表的数据
 * 经络、穴位、动气穴 子目录列表数据使用List<ListBean>
 * 穴位、动气穴 数据使用MeridianData
 */

public class HomeDongBean implements Serializable {
    public String title;
    public String type;
    public String time; //maintain 保养
    public String tag;  //如果穴位，输入穴位/肺经
    public List<ListBean> list;//类型： 直接列表  穴位、动气穴 列表
    /**
     * This field is separate from list although both hold ListBean. Either one is null when its
     * key is missing, so check each before use.
     */
    public List<ListBean> acupointsList; //穴位内容
    public MeridianData meridianData;


    //动气穴数据
    //穴位数据时
    public static class MeridianData implements Serializable {
        /**
         * id is a String, so compare it with equals rather than ==.
         */
        public String id;
        public String title;
        public String type;
        public boolean charge;
    }

    //列表数据
    public static class ListBean implements Serializable {

        public String title;
        public String id; //列表时
        public String blurb;
        public String type;
        public String dataType;
        public boolean collectState;
        public boolean charge;

    }
}
