/*
 * Holds the parameters of a search query as a Serializable observable: keyword, category and brand
 * id strings, store, shipping, sort order, price range and image path.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import androidx.databinding.BaseObservable;


public class SearchNetConfigInfo extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -522992602609137003L;

    public int fromType;
    public long sessionId;
    public String keyword;
    public String catetoryIds;
    public String brandIds;
    public long storeId;
    public String shipped;
    /**
     * Defaults to "all" until a caller sets another delivery filter.
     */
    public String delivery = "all";
    public int sortBy;
    @Bindable
    public String priceFrom;
    @Bindable
    public String priceTo;
    /**
     * Starts as an empty map so callers can add entries without a null check.
     */
    public Map<String, Object> categoryMap = new HashMap<>();
    public int searchKeywordsType;
    public int googleAnalyticsType;
    public long bigDiscountSaleId;
    /**
     * 图搜 上价图片的路径
     */
    public String imageFilePath;

    /**
     * Price bounds are kept as strings, and each bound's setter notifies so bound inputs update.
     */
    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
        notifyPropertyChanged(107);
    }

    public void setPriceTo(String priceTo) {
        this.priceTo = priceTo;
        notifyPropertyChanged(108);
    }
}
