/*
 * Holds the brand block: its display switches and the brands with their logos and links.
 */
package com.elrotia.lite.bean;

import java.util.List;

/**
 * 品牌信息
 */
public class BrandInfor {
    public BrandsSettingsBean brandsSettings;
    public List<BrandsBean> brands;

    public static class BrandsSettingsBean {
        /**
         * Boxed Boolean and Integer fields default to null rather than false or 0, so unboxing
         * them needs a null check first.
         */
        public Boolean appShow;//是否展示
        public Boolean moreShow;//是否展示更多按钮
    }

    public static class BrandsBean {
        public String name;
        public String logo;
        public Integer linkType;//1 关键词
        public String linkValue;
    }
}
