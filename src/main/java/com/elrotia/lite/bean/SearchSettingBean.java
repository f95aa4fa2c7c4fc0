/*
 * Holds per-region search feature switches. Unless other values are assigned, search log and
 * feedback are off, while hot search and image search are on.
 */
package com.elrotia.lite.bean;

/**
 * 主要
 * 用来控制搜索历史和热搜的开关，
 * 根据服务器的开关，来决定客户端是展示还是不展示
 */
public class SearchSettingBean {
    public int regionId;
    /**
     * 搜索记录开关
     */
    public boolean isSearchLogOpened;
    /**
     * 是否开启搜索反馈
     */
    public boolean isFeedbackOpened = false;
    /**
     * 热搜打开
     */
    public boolean isHotSearchOpened = true;
    /**
     * 图搜打开
     */
    public boolean isImageSearchOpened = true;
}
