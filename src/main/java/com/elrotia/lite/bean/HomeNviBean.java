package com.elrotia.lite.bean;

import java.util.List;

/**
 * The home shortcuts, and config entries such as SHORTCUT_LINES (how many rows to show).
 */
public class HomeNviBean {
    public List<ShortcutsBean> shortcuts;
    public List<ShortcutsBean> config;

    public static class ShortcutsBean {
        public String name;
        public String icon;
        public String value;
    }
}
