/*
 * Maps one chat message; msgType chooses the row layout and the nested content holds what that row
 * shows, from text and images to goods, order, after-sales and address data. The address part
 * joins its area names into one display line through getAreaFromList. Area entries use the address
 * module's AreaBean, which is read through getName.
 */
package com.elrotia.lite.bean;

import com.elrotia.data.module.address.AreaBean;

import java.util.List;

/**
 * One chat message. msgType picks the row layout; content carries what that type shows.
 */
public class ChatListBean {
    public long id;
    public long talkId;
    public long storeId;
    public int msgType;
    public int talkStatus;
    public boolean isSelf;//是否是自己发的
    public String nick;
    public String avatarUrl;
    public String createAt;
    public ContentBean content;

    public static class ContentBean {
        public String text;
        public String title;
        public String imageUrl;
        public long listingId;
        public int salePrice;
        public int skuPrice;
        public String skuTitle;
        public String skuSpec;
        public String skuImageUrl;
        public int skuCount;
        public int skuTotal;
        public long shipOrderId;
        public long saleOrderId;
        public String orderCode;
        public String orderCreateAt;
        public List<PayAmountBean> payAmount;
        public boolean isOrderConfirm;
        public String remark;
        public String accountName;
        public long afterSaleId;
        public int afterSaleMethod;
        public AddressBean address;

        public static class AddressBean {
            public String name;
            public String phone;
            public String address;
            public List<AreaBean> areaNameList;

            /**
             * Joins the area names with single spaces; a null or empty list gives "".
             */
            public String getAreaFromList() {
                StringBuilder sb = new StringBuilder();
                if (areaNameList != null) {
                    for (int i = 0; i < areaNameList.size(); i++) {
                        // The separator is added only before the second and later names, so there
                        // is no leading or trailing space: ["Dhaka", "Mirpur"] gives "Dhaka
                        // Mirpur" and a single name gives just that name.
                        if (i != 0) sb.append(" ");
                        sb.append(areaNameList.get(i).getName());
                    }
                }
                return sb.toString();
            }
        }
    }
}
