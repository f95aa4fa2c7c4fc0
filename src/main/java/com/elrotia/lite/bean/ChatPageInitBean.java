package com.elrotia.lite.bean;

import java.util.List;

/**
 * What the chat page opens with: the talk, and the goods or order it is about.
 */
public class ChatPageInitBean {
    public TalkBean talk;
    public SkuBean sku;
    public OrderBean order;

    public static class TalkBean {
        public long id;
        public long storeId;
        public int storeStatus;//1 正常 2 休息 3 关闭
        public String title;
    }

    public static class SkuBean {
        public long listingId;
        public String title;
        public String imageUrl;
        public int price;
    }

    public static class OrderBean {
        public String code;
        public String createAt;
        public List<PayAmountBean> payAmount;
    }
}
