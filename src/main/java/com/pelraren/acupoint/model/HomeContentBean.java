/*
 * Holds a single content string, the payload returned by getVideoUrl.
 */
package com.pelraren.acupoint.model;

public class HomeContentBean {
    public String content;
}
