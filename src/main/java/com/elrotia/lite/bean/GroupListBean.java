/*
 * One group-buy entry with an expiry time, an order id, a status, buyer counts and a SKU summary,
 * plus per-item timing fields kept alongside them.
 */
package com.elrotia.lite.bean;

import io.reactivex.disposables.Disposable;

public class GroupListBean {
    public String expiredAt;
    public long saleOrderId;
    public int status;
    public int buyers;
    public int buyersGoals;
    public long groupMemberId;
    public SkuBean sku;
    //辅助
    public String queryTime;
    public long teamTimeDiffer;
    public long teamTimeTicked;
    /**
     * An RxJava Disposable held per item, so the subscription stored here can be disposed when the
     * item no longer needs it.
     */
    public Disposable timeDisposable;
    public static class SkuBean {
        public String spce;
        public long id;
        public String title;
        public String imageUrl;
        public int activityPrice;
        public int activityType;
        public int listPrice;
        public int activitySold;
    }

}
