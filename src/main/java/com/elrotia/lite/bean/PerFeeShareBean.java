package com.elrotia.lite.bean;

import java.util.List;

/**
 * Share texts of one resource (goods, article, team), picked by code: link, message, sms.
 */
public class PerFeeShareBean {
    public List<SnippetsBean> templates;

    public static class SnippetsBean {
        public String code;
        public String textEn;
    }
}
