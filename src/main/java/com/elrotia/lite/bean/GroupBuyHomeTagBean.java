package com.elrotia.lite.bean;

import java.util.List;

/**
 * The tabs of the group buying page.
 */
public class GroupBuyHomeTagBean {
    public List<GroupBuyHomeTagListBean> tags;

    public static class GroupBuyHomeTagListBean {
        public long id;
        public String name;
    }
}
