package com.elrotia.lite.bean;

import java.util.List;

/**
 * An area with its sub areas.
 */
public class AreasInfo {
    public long id;
    public String name;
    public List<AreasBean> areas;

    public static class AreasBean {
        public long id;
        public String name;
    }
}
