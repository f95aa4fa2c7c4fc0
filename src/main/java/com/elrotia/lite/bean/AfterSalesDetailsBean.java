/*
 * Carries the after-sales detail page's data: the request, the order, the processing progress, the
 * goods and a tip. Setting the request through setApply, or its status or reason through the
 * nested setters, raises a data binding change so bound views refresh. The bean crosses screens as
 * a Parcelable whose constructor and writeToParcel keep the same five-field order. The four nested
 * parts go into the Parcel as whole Serializable objects, so every class nested under them also
 * implements Serializable.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * 售后详情. The nested beans travel through the Parcel as Serializable values.
 */
public class AfterSalesDetailsBean extends BaseObservable implements Parcelable {
    @Bindable
    public ApplyBean apply;//申请信息
    public OrderBean order;//订单信息
    public ProgressBean progress;//处理进度
    public SkuBean sku;//商品信息
    public String tips;

    public AfterSalesDetailsBean() {
    }

    /**
     * Raises id 11, which bindings listen to for apply.
     */
    public void setApply(ApplyBean apply) {
        // The field is assigned before the notification, so listeners that read apply on the
        // change see the new value.
        this.apply = apply;
        notifyPropertyChanged(11);
    }

    public static class ApplyBean extends BaseObservable implements Serializable {
        public long applyId;
        @Bindable
        public int status;
        public int serviceType;
        @Bindable
        public int reasonType;
        public String description;
        public String videoUrl;
        public String videoCoverUrl;
        public List<String> attachFiles;
        public List<String> minAttachFiles;

        /**
         * Raises id 127 so bindings on the request status refresh; assigning status directly
         * raises nothing.
         */
        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(127);
        }

        /**
         * Raises id 112 for reasonType, in the same way as setStatus.
         */
        public void setReasonType(int reasonType) {
            this.reasonType = reasonType;
            notifyPropertyChanged(112);
        }
    }

    public static class OrderBean implements Serializable {
        public int count;//购买数量
        public String completedTime;//完成时间
    }

    public static class SkuBean implements Serializable {
        public long listingId;
        public String title;
        public String image;
    }

    public static class ProgressBean implements Serializable {
        public WorkListBean currentWork;
        public List<WorkListBean> workList;

        public static class WorkListBean implements Serializable {
            public int type;
            public String statusDisplay;
            public DetailBean detail;
            // 本地生成进度列表用
            public String processText;
            public int processState;

            public static class DetailBean implements Serializable {
                public String receiver;
                public String receivePhone;
                public String receiveAddress;
            }
        }
    }

    /**
     * Android uses this to rebuild the bean and its arrays from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<AfterSalesDetailsBean> CREATOR = new Creator<AfterSalesDetailsBean>() {
        @Override
        public AfterSalesDetailsBean createFromParcel(Parcel in) {
            return new AfterSalesDetailsBean(in);
        }

        @Override
        public AfterSalesDetailsBean[] newArray(int size) {
            return new AfterSalesDetailsBean[size];
        }
    };

    /**
     * Reads the fields back in the order writeToParcel wrote them; reordering either side
     * misaligns every later value. Each cast must match the type that was written at that
     * position.
     */
    protected AfterSalesDetailsBean(Parcel in) {
        apply = (ApplyBean) in.readSerializable();
        order = (OrderBean) in.readSerializable();
        progress = (ProgressBean) in.readSerializable();
        sku = (SkuBean) in.readSerializable();
        tips = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeSerializable(apply);
        dest.writeSerializable(order);
        dest.writeSerializable(progress);
        dest.writeSerializable(sku);
        dest.writeString(tips);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
