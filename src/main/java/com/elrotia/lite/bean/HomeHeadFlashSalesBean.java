package com.elrotia.lite.bean;

import java.util.List;

/**
 * The flash sale on the home page: the running session and a few of its goods.
 */
public class HomeHeadFlashSalesBean {
    public SessionBean session;
    public List<SalesBean> skus;

    public static class SessionBean {
        public String endTime;
        public String queryTime;
    }

    public static class SalesBean {
        public String title;
        public String image;
        public int activityPrice;
        public int listPrice;
    }
}
