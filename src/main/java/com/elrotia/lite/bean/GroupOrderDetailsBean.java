/*
 * Group-buy order detail: the team state, the SKU bought, the sales order with its delivery
 * address, a total and the member list. Only GroupOrderBean.status is observable, and its setter
 * notifies bound views, so status changes made through setStatus reach the UI while direct field
 * writes do not.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import com.elrotia.data.module.address.AreaBean;

import java.util.List;

import androidx.databinding.BaseObservable;

public class GroupOrderDetailsBean extends BaseObservable{
    public GroupOrderBean groupOrder;
    public SkuBean sku;
    public OrderBean order;
    public int total;
    public List<GroupMemberBean> members;

    public static class GroupOrderBean extends BaseObservable{
        public long groupBuyingId;
        public long groupTeamId;
        public int buyersGoals;
        public int buyers;
        public String expiredAt;
        @Bindable
        public int status;
        public String queryTime;
        public String shareCode;
        /**
         * Set explicitly to 0, the same as the default, so an unset value reads as 0.
         */
        public long groupMemberId=0;

        public void setStatus(int status) {
            this.status = status;
            // Uses the same notify id, 127, as the status setters of the footer beans.
            notifyPropertyChanged(127);
        }
    }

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

    public static class OrderBean {
        public long saleOrderId;
        public long billId;
        public String saleOrderCode;
        public int payAmount;
        public int status;
        public String createdAt;
        public int paidAmount;
        public long shipOrderId;
        public AddressBean address;

        public static class AddressBean {
            public int id;
            public String name;
            public String phone;
            public String address;
            public int regionId;
            public List<AreaBean> areaNameList;

            /**
             * Joins the getName value of each AreaBean with single spaces, with no leading or
             * trailing space; for example, names "A", "B", "C" give "A B C". A null or empty list
             * returns "".
             */
            public String getAreaFromList() {
                StringBuilder sb = new StringBuilder();
                if (areaNameList != null && areaNameList.size() > 0) {
                    for (int i = 0; i < areaNameList.size(); i++) {
                        if (i != 0)
                            sb.append(" ");
                        sb.append(areaNameList.get(i).getName());
                    }
                }
                return sb.toString();
            }
        }
    }

    /**
     * Has only avatar and nick; the members list above uses GroupMemberBean, not this type.
     */
    public static class MembersBean {
        public String avatar;
        public String nick;

    }
}
