/*
 * A checkable tag with display text, built either from a string or from a resource id.
 */
package com.elrotia.lite.bean;

import unnamed.ResourceUtils;

public class SearchShippedTagBean {
    public boolean isCheck;
    public String content;


    public SearchShippedTagBean(boolean isCheck, String content) {
        this.isCheck = isCheck;
        this.content = content;
    }

    /**
     * Resolves the resource id through ResourceUtils at construction, so content holds the text
     * rather than the id.
     */
    public SearchShippedTagBean(boolean isCheck, int contentRes) {
        this.isCheck = isCheck;
        this.content = ResourceUtils.getString(contentRes);
    }

    public SearchShippedTagBean() {
    }
}
