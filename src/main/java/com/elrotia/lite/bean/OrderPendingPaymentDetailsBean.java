/*
 * Observable, Parcelable model of an order awaiting payment, covering amounts, tax, the pre-sale
 * deposit and balance, stores, the address and an optional group-buy team. Only status notifies
 * bound views, through setStatus. writeToParcel and the Parcel constructor must handle the fields
 * in the same sequence. This includes the nested GroupTeamBean, which is Parcelable in its own
 * right and carries its members as a typed list.
 */
package com.elrotia.lite.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import java.util.List;
import androidx.databinding.BaseObservable;


/**
 * 待支付 详情bean
 */

public class OrderPendingPaymentDetailsBean extends BaseObservable implements Parcelable {
    public int     batchId;//批次id
    public int     voucherAmount;//优惠券抵扣
    public int     billId;//账单ID（支付用)
    public String  code;//批次或订单编号
    public String  failReason;//订单支付失败原因描述
    public int     regionId;//国家id
    public String  createdAt;//订单创建时间
    public String  timeCreated;
    public int     itemTotal;//商品总额
    public int     orderAmount;//线上款
    public int     postage;//运费金额
    @Bindable
    public int     status;
    public int     discount;//折扣金额
    public int     payMethod;//支付方式
    public int     redeem;//蛋蛋优惠
    public int     coin;//蛋蛋
    public int     payStatus;//支付状态
    public int     postageDiscount;//运费折扣优惠
    public List<String> notice;
    public double         taxRate;
    public boolean        taxSwitch;
    public int     vat;//增值税
    public int     codPaid;//需支付cod款
    public int     orderTotal;//订单总额
    public int     onlinePaid;//需支付线上款
    public int     orderType;//订单类型
    public List<PayAmountBean> payAmount;//付款金额信息
    public ShoppingAddressInfo address;//收货地址
    public List<StoresBean> stores;//发货仓库信息
    public GroupTeamBean                      groupTeam;//拼团对象

    public double  prepaymentRatio;//预售订单定金比例
    public int  preAmount;//已付定金
    public int dueAmount;//尾款
    public int needPayAmount;
    public Long cancelLeftTime;//未支付订单的取消倒计时时间戳
    /**
     * Notifies observers with the status property id; assigning status directly does not refresh
     * bound views.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }
    /**
     * 拼团对象
     */
    public static class GroupTeamBean  implements Parcelable {
        public int buyersGoals;//拼团需要达到的目标拼团人数
        public long teamId;//团队id
        public int buyers;//当前拼团人数
        public boolean isLeader;//是否是团队的创建者
        public List<GroupMemberBean> teamMembers;

        /**
         * Mirrors writeToParcel: buyersGoals, teamId, buyers and the isLeader byte, then the
         * member list rebuilt through GroupMemberBean.CREATOR.
         */
        public GroupTeamBean(Parcel in) {
            buyersGoals = in.readInt();
            teamId = in.readLong();
            buyers = in.readInt();
            isLeader = in.readByte() != 0;
            teamMembers = in.createTypedArrayList(GroupMemberBean.CREATOR);
        }

        public GroupTeamBean() {
        }

        /**
         * writeTypedList pairs with createTypedArrayList in the constructor; both rely on
         * GroupMemberBean being Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(buyersGoals);
            dest.writeLong(teamId);
            dest.writeInt(buyers);
            dest.writeByte((byte) (isLeader ? 1 : 0));
            dest.writeTypedList(teamMembers);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets readParcelable and typed-list reads rebuild a GroupTeamBean from a Parcel.
         */
        public static final Creator<GroupTeamBean> CREATOR = new Creator<GroupTeamBean>() {
            @Override
            public GroupTeamBean createFromParcel(Parcel in) {
                return new GroupTeamBean(in);
            }

            @Override
            public GroupTeamBean[] newArray(int size) {
                return new GroupTeamBean[size];
            }
        };
    }


    /**
     * Restores the fields that writeToParcel writes, in the same order.
     */
    public OrderPendingPaymentDetailsBean(Parcel in) {
        // Primitive reads start here. Any field added to writeToParcel needs a read at the same
        // position, or every later field is read from the wrong offset.
        batchId = in.readInt();
        voucherAmount = in.readInt();
        billId = in.readInt();
        code = in.readString();
        failReason = in.readString();
        regionId = in.readInt();
        createdAt = in.readString();
        timeCreated = in.readString();
        itemTotal = in.readInt();
        orderAmount = in.readInt();
        postage = in.readInt();
        status = in.readInt();
        discount = in.readInt();
        payMethod = in.readInt();
        redeem = in.readInt();
        coin = in.readInt();
        payStatus = in.readInt();
        postageDiscount = in.readInt();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        notice = in.createStringArrayList();
        taxRate = in.readDouble();
        // taxSwitch is stored as one byte, where nonzero means true.
        taxSwitch = in.readByte() != 0;
        vat = in.readInt();
        codPaid = in.readInt();
        orderTotal = in.readInt();
        onlinePaid = in.readInt();
        orderType = in.readInt();
        // The class loader of GroupTeamBean lets readParcelable find its CREATOR; a null groupTeam
        // written by writeParcelable reads back as null.
        groupTeam = in.readParcelable(GroupTeamBean.class.getClassLoader());
        // The lists and the address are Serializable beans; a null list or address reads back as null.
        payAmount = in.readArrayList(PayAmountBean.class.getClassLoader());
        address = (ShoppingAddressInfo) in.readSerializable();
        stores = in.readArrayList(StoresBean.class.getClassLoader());
        prepaymentRatio = in.readDouble();
        preAmount = in.readInt();
        dueAmount = in.readInt();
        needPayAmount = in.readInt();
        // readValue returns an Object, which is cast back to Long; a null written by writeValue
        // comes back as null.
        cancelLeftTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batchId);
        dest.writeInt(voucherAmount);
        dest.writeInt(billId);
        dest.writeString(code);
        dest.writeString(failReason);
        dest.writeInt(regionId);
        dest.writeString(createdAt);
        dest.writeString(timeCreated);
        dest.writeInt(itemTotal);
        dest.writeInt(orderAmount);
        dest.writeInt(postage);
        dest.writeInt(status);
        dest.writeInt(discount);
        dest.writeInt(payMethod);
        dest.writeInt(redeem);
        dest.writeInt(coin);
        dest.writeInt(payStatus);
        dest.writeInt(postageDiscount);
        dest.writeStringList(notice);
        dest.writeDouble(taxRate);
        dest.writeByte((byte) (taxSwitch ? 1 : 0));
        dest.writeInt(vat);
        dest.writeInt(codPaid);
        dest.writeInt(orderTotal);
        dest.writeInt(onlinePaid);
        dest.writeInt(orderType);
        // flags are passed on so the nested team is written with the same flags as the outer
        // object.
        dest.writeParcelable(groupTeam, flags);
        // writeList stores each element with a type tag, which is why the constructor reads it
        // with readArrayList and a class loader.
        dest.writeList(payAmount);
        dest.writeSerializable(address);
        dest.writeList(stores);
        dest.writeDouble(prepaymentRatio);
        dest.writeInt(preAmount);
        dest.writeInt(dueAmount);
        dest.writeInt(needPayAmount);
        // writeValue writes a type tag before the Long, so null can be represented.
        dest.writeValue(cancelLeftTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Parcel reads use it to rebuild the bean.
     */
    public static final Creator<OrderPendingPaymentDetailsBean> CREATOR = new Creator<OrderPendingPaymentDetailsBean>() {
        @Override
        public OrderPendingPaymentDetailsBean createFromParcel(Parcel in) {
            return new OrderPendingPaymentDetailsBean(in);
        }

        @Override
        public OrderPendingPaymentDetailsBean[] newArray(int size) {
            return new OrderPendingPaymentDetailsBean[size];
        }
    };

}
