/*
 * A named listing tag with an id, a count and a priority, and the GoodsInfo items under it.
 */
package com.elrotia.lite.bean;

import java.util.List;

public class HomeListingTagBean {

    public int count;
    public int id;
    public String name;
    public int priority;
    public List<GoodsInfo> listings;

}
