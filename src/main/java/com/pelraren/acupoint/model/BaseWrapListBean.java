/*
 * Generic paged list wrapper: total count, hasNextPage flag, page items and a content string.
 */
package com.pelraren.acupoint.model;

import java.io.Serializable;
import java.util.List;

/**
 * 封装的的列表数据
 *
 * @param <T>
 */
public class BaseWrapListBean<T> implements Serializable {
    public int total;
    public boolean hasNextPage;
    public List<T> list;
    public String content;
}
