package com.elrotia.lite.bean;

import java.util.List;

/**
 * A deep link target: the action names the page, params carry name/value pairs.
 */
public class BannerIntentActivityBean {
    public String action;
    public List<ParamsBean> params;

    public static class ParamsBean {
        public String name;
        public String value;
    }
}
