package com.elrotia.lite.bean;

import java.util.List;

/**
 * The areas that share one post code.
 */
public class PostCodeAddressBean {
    public boolean isCheck;
    public List<AreasBean> areas;

    public static class AreasBean {
        public long id;
        public String name;
        public boolean isCheck;
    }
}
