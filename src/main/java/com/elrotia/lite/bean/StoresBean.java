package com.elrotia.lite.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one store within a cart, preorder or order, with the store's totals.
 */
public class StoresBean implements Serializable {
    public long storeId;
    public String name;
    public int type;
    public List<GoodsInfo> items;
    public DeliveryBean delivery;
    public int subTotal;
    public int preAmount;
    public int dueAmount;
    public long saleOrderId;
    public String saleOrderCode;
    public boolean isCheck;
    public boolean isPromotionHighlight;
    public String remark;//买家留言
    // 本地状态
    public boolean isInputRemark;
    public boolean isExpandableView;
    public List<GoodsInfo> showItems;

    public static class DeliveryBean implements Serializable {
        public boolean isInternational;
        public int storePostage;
        public ArrayList<String> info;
    }
}
