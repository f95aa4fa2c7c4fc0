/*
 * Holds everything a product detail page shows: text, images, video, store, delivery, vouchers,
 * reviews, promotions and the full set of SKUs and specs, with nested types that
 * FlashSalesDetailsBean also reuses. Five bindable values (selected SKU, price, currency symbol,
 * purchase count and SKU count) have setters that store the value and call notifyPropertyChanged,
 * so bound views update only when those setters are used. clone gives a shallow copy whose lists
 * and nested objects are shared with the original.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.BaseObservable;

public class GoodsDetailsInfo extends BaseObservable implements Cloneable {
    public long id;
    public long categoryId;
    public String title;//商品标题
    public String desc;//商品描述
    public String detail;//商品详情
    public List<String> images;//轮播图片地址
    public List<String> deliveryInfoList;//物流信息
    public List<String> showImages;
    /**
     * Three delivery fields coexist here (deliveryInfoList, deliveryInfo and delivery); each is
     * set on its own, and none is derived from another in this class.
     */
    public DeliveryInfo deliveryInfo;
    public long activitySkuId;
    public boolean isFirstLoad;
    public DeliveryBean delivery;
    public List<VoucherCouponHallListBean> vouchers;//可领取的优惠券
    public StoreBean store;//商品店铺的详情
    public String faqUrl;
    @Bindable
    public SkusBean chooseSkuBean;//选中的商品规格信息
    public PaymentSupportBean supportPayments;
    public boolean postageConfigured;//是否配置邮费信息
    public int reviewsTotal;//所有的review数量
    public List<SkusBean> skus;//所有的商品规格信息
    public int specChanged;
    public boolean skuEmpty;
    public boolean inWishList;//这个商品是否在喜欢列表
    public List<PropsBean> props;
    public List<SpecsBean> specs;//商品的规格信息
    public GoodsSystemMessageBean sysMessage;
    public BigDiscountSalesBean bigDiscountSale;
    public PrepaymentBean prepayment;
    public List<GoodsDetailsRecyclerListBean> detailItems;//装载所有类型的数据，用来布局
    public float listingScore;//商品评分
    public List<GoodsCommentListBean> reviews;//商品评论信息

    public List<PromotionsItemBean> promotions;

    public String videoUrl;
    public String videoCoverUrl;

    public String tdSkuKey;
    @Bindable
    public int goodsPrice;

    @Bindable
    public String currencySymbol;
    @Bindable
    public int goodsCount;//购买的数量

    @Bindable
    public int skuCount;
    public ReviewsInfo reviewsInfo;
    public String unit;

    /**
     * Shallow copy: super.clone copies field references, so images, skus, reviews and the selected
     * SkusBean are the same objects in both copies; replacing a list on the copy rather than
     * editing it keeps the two apart. The null return is reached only if Object.clone throws,
     * which happens only for classes without Cloneable.
     */
    @Override
    public GoodsDetailsInfo clone() {

        try {
            GoodsDetailsInfo info = (GoodsDetailsInfo) super.clone();
            return info;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null until a SKU is set by setChooseSkuBean or by a direct field write.
     */
    public SkusBean getChooseSkuBean() {
        return chooseSkuBean;
    }

    public void setChooseSkuBean(SkusBean chooseSkuBean) {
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

    /**
     * goodsPrice is an int like every price field in SkusBean, so prices are held as whole
     * numbers.
     */
    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
        notifyPropertyChanged(50);
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
        notifyPropertyChanged(124);
    }

    /**
     * Store summary: an id, a name, a product count, a star rating, an icon, a status code and
     * lines of extra info.
     */
    public static class StoreBean {
        public long storeId;
        public String name;
        public int products;
        public float starRating;
        public String storeIcon;
        public int status;
        public List<String> info;
    }

    /**
     * One purchasable SKU. It carries several separate price fields (activityPrice, listPrice,
     * price, salePrice, dealPrice) and three image fields (imageUrl, imageUrls, images); this
     * class does not relate them to each other. The start, end and query times are plain Strings,
     * so parsing them is up to the code that uses them.
     */
    public static class SkusBean {
        public long id;
        public int activityPrice;
        public int listPrice;
        public int inventoryStatus;
        public String imageUrl;
        public long skuId;
        public int inventory;
        public String startTime;
        public String endTime;
        public String queryTime;
        public String key;
        public BigDiscountSalesBean bigDiscountSale;
        public List<String> images;
        public int price;
        public String title;
        public int activityId;
        public int activityType;
        public long categoryId;
        public List<String> imageUrls;
        public int salePrice;
        public int dealPrice;
        public boolean selected;//选中状态
        public int status;
        public List<String> tips;
        public String videoUrl;
        public String videoCoverUrl;
    }

    /**
     * A spec dimension (pid, name, type) with its selectable values; each ValuesBean repeats the
     * pid, so a value can be matched to its spec without its parent.
     */
    public static class SpecsBean {
        public long pid;
        public String name;
        public String type;
        public List<ValuesBean> values;

        public static class ValuesBean {
            public long pvid;
            public String value;
            public long pid;
            public String image;
            public int sortKey;
            public int status;
        }
    }

    /**
     * A named property with a list of text values.
     */
    public static class PropsBean {
        public String name;
        public List<String> value;
    }

    /**
     * The info field is declared as ArrayList rather than List, so its declared type is itself
     * Serializable, and an instance can go through Java serialization when the list holds Strings.
     */
    public static class DeliveryBean implements Serializable {
        public boolean isInternational;
        public ArrayList<String> info;
    }
}
