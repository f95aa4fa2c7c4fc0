package com.elrotia.lite.bean;

/**
 * One block of the goods description: type "image" with the image url in content, else text.
 */
public class GoodsDetailsRecyclerListBean {
    public String type;
    public String content;
}
