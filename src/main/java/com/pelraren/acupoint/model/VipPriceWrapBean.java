/*
 * Wraps the response's list of VipPrice entries, read through getList.
 */
package com.pelraren.acupoint.model;

import java.util.List;

/**
 * 会员价格列表
 */
public class VipPriceWrapBean {
    private List<VipPrice> list;

    public List<VipPrice> getList() {
        return list;
    }
}
