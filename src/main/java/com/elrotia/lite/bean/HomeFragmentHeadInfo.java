/*
 * Head section of the home list: a goods list plus two HomeListTypeInfo headers built when the
 * object is created.
 */
package com.elrotia.lite.bean;

import java.util.List;

import unnamed.ResourceUtils;

public class HomeFragmentHeadInfo {
    public List<GoodsInfo> headGoodsList;
    public HomeListTypeInfo typeInfoFirst;
    public HomeListTypeInfo typeInfoSecond;

    public HomeFragmentHeadInfo() {
        // Both headers take their texts from string resources during construction; the first
        // passes true and a second resource text, the second passes false and an empty string.
        typeInfoFirst = new HomeListTypeInfo(ResourceUtils.getString(2131887499), true, ResourceUtils.getString(2131887793));
        typeInfoSecond=new HomeListTypeInfo(ResourceUtils.getString(2131887126),false,"");
    }
}
