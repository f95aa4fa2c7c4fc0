/*
 * Product entry carrying ids, prices, counts, activity and promotion data, group-buy numbers and
 * display flags. It is Serializable with a fixed serialVersionUID. Only setChecked,
 * setCountrySymbol and setShowDeleteOrEditor notify bound views; the other setters and public
 * field writes change values without notifying.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

import androidx.databinding.BaseObservable;

public class GoodsInfo extends BaseObservable implements Serializable {

    /**
     * Kept fixed so instances serialized earlier can still be read after compatible field changes.
     */
    private static final long serialVersionUID = -7254054091687346903L;

    public boolean isShowCheckBoxOrDelete = false;//显示选择框还是删除按钮
    @Bindable
    public boolean isShowDeleteOrEditor = false;//显示删除还是编辑按钮
    @Bindable
    public boolean checked;
    /**
     * Private but bindable; it is read through getCountrySymbol, and setCountrySymbol notifies
     * bound views.
     */
    @Bindable
    private String countrySymbol;  //货币符号

    public boolean isGoodsImageGone;
    private long id; //商品id
    public long listingId;
    private String timeCreated;
    public long sku; // sku id
    public String title;
    private String spec;
    public String image;
    private int salePrice;//销售价 原价
    private int dealPrice;
    public int subDealPrice;//拼团 减价后的价格
    private int discountPrice;//打折的价格
    public int type;
    public int count;// 购入数量
    public int skuStatus;
    public int listPrice; //  原价
    public int amount; //  购物车价格
    public PrepaymentBean prepayment;//预售的钱
    public boolean voucher;
    public boolean cod;
    public boolean coin;
    public PromotionInfoBean promotionInfo; //  优惠叠加数据
    public boolean isPromotionHighlight; //  是否高亮
    public List<PromotionInfoBean> promotionList; //活动列表

    public String referSource;
    public String reqId;
    public long skuId;
    public long promotionId;
    public String referCode;
    public HomeListTypeInfo headInfo;   //不是商品 是标题
    public GoodsActivityBean activity;
    public long referSourceId;
    public int maxPrice;  // price 范围
    public int minPrice;
    public int maxListPrice;  // list price 范围
    public int minListPrice;

    //group 的人数
    public int groupBuyersGoals;
    public int needBuyers;
    public long cartId;  //普通购物车id
    public long activityId;
    public int activityType;
    public boolean online;
    public String algId;
    public String authorCode; // 客户经理code

    /**
     * The getters and setters below wrap the private fields; count, image, listingId, sku and
     * title are public as well, so they can also be written directly.
     */
    public int getCount() {
        return count;
    }

    public String getCountrySymbol() {
        return countrySymbol;
    }

    public int getDealPrice() {
        return dealPrice;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public long getListingId() {
        return listingId;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public long getSku() {
        return sku;
    }

    public String getSpec() {
        return spec;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies bound views; writing the public checked field directly skips that notification.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(16);
    }

    /**
     * Unlike setChecked, this does not notify, so a view bound to count is not refreshed by it.
     */
    public void setCount(int count) {
        this.count = count;

    }

    public void setCountrySymbol(String countrySymbol) {
        this.countrySymbol = countrySymbol;

        notifyPropertyChanged(28);
    }

    public void setDealPrice(int dealPrice) {
        this.dealPrice = dealPrice;
    }



    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListingId(long listingId) {
        this.listingId = listingId;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setShowDeleteOrEditor(boolean showDeleteOrEditor) {
        isShowDeleteOrEditor = showDeleteOrEditor;
        notifyPropertyChanged(70);
    }

    public void setSku(int sku) {
        this.sku = sku;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTimeCreated(String time) {
        this.timeCreated = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
