package com.elrotia.lite.bean;

import java.util.List;

/**
 * The app's text snippets, cached with the time they were last updated. isNotUpdate is set
 * locally when the cached copy is still current.
 */
public class PerFeeSnippetsTextBean {
    public long updatedAt;
    public boolean isNotUpdate;
    public List<SnippetsBean> snippets;

    public static class SnippetsBean {
        public String code;
        public TextBean text;

        public static class TextBean {
            public String en;
        }
    }
}
