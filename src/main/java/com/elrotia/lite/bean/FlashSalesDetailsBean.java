/*
 * Holds the data for a flash-sale product detail screen, reusing the nested delivery, store, SKU,
 * prop and spec types of GoodsDetailsInfo. Four fields are bindable: the selected SKU, the
 * currency symbol, the purchase count and the wish-list flag. Each has a setter that calls
 * notifyPropertyChanged, so bound views refresh when that setter is used; assigning the public
 * field directly changes the value without notifying. clone produces a shallow copy for callers
 * that need a separate top-level object.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.util.List;

import androidx.databinding.BaseObservable;

public class FlashSalesDetailsBean extends BaseObservable implements Cloneable {
    @Bindable
    public String currencySymbol;
    public long id;
    public long categoryId;
    public long listingId;
    public String title;//商品标题
    public String desc;// 商品的描述
    public String detail;
    public String detailUrl; // H5的详情地址
    @Bindable
    public int goodsCount;//购买的数量
    public List<GoodsDetailsRecyclerListBean> detailItems;//装载所有类型的数据，用来布局

    public float listingScore;//商品评分
    public GoodsDetailsInfo.DeliveryBean delivery;//物流信息
    public List<GoodsCommentListBean> reviews;//商品评论信息
    public List<VoucherCouponHallListBean> vouchers;//可领取的优惠券
    public GoodsDetailsInfo.StoreBean store;//商品店铺的详情
    public String faqUrl;
    @Bindable
    public GoodsDetailsInfo.SkusBean chooseSkuBean;//选中的商品规格信息
    public GoodsDetailsInfo.SkusBean sku;
    public PaymentSupportBean supportPayments;
    public boolean postageConfigured;//是否配置邮费信息
    public int reviewsTotal;//所有的review数量
    public List<GoodsDetailsInfo.SkusBean> skus;//所有的商品规格信息
    @Bindable
    public boolean inWishList;//这个商品是否在喜欢列表
    public List<GoodsDetailsInfo.PropsBean> props;
    public List<GoodsDetailsInfo.SpecsBean> specs;//商品的规格信息
    public List<GroupTeamBean> teams;//group buy 的内容
    public GoodsActivityBean activity;
    public List<AllSkusBean> allSkus;
    public GoodsSystemMessageBean sysMessage;
    public List<PromotionsItemBean> promotions;

    public long timeDifferLong;

    /**
     * Per-SKU record holding a key, an inventory count, a check flag and the activities, each with
     * an id and a type, attached to that SKU.
     */
    public static class AllSkusBean {
        public long skuId;
        public String key;
        public int inventory;
        public boolean checkStatus;
        public List<SkusActivityBean> activityList;

        public static class SkusActivityBean {
            public long activityId;
            public int activityType;
        }
    }

    /**
     * The id passed to notifyPropertyChanged matches the one GoodsDetailsInfo.setChooseSkuBean
     * uses, as do the ids for currency symbol and goods count.
     */
    public void setChooseSkuBean(GoodsDetailsInfo.SkusBean chooseSkuBean) {
        this.chooseSkuBean = chooseSkuBean;
        notifyPropertyChanged(17);
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        notifyPropertyChanged(31);
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
        notifyPropertyChanged(48);
    }

    public void setInWishList(boolean inWishList) {
        this.inWishList = inWishList;
        notifyPropertyChanged(54);
    }

    /**
     * Object.clone copies every field by reference, so the lists, nested beans and chosen SKU are
     * shared with the original; editing an element through the copy is visible in both. The null
     * return is reached only if Object.clone throws CloneNotSupportedException, which it does only
     * for classes without Cloneable, and this class implements it.
     */
    @Override
    public FlashSalesDetailsBean clone() {

        try {
            FlashSalesDetailsBean info = (FlashSalesDetailsBean) super.clone();
            return info;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
