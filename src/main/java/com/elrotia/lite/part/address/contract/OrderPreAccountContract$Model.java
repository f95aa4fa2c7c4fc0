/*
 * Declares the data calls behind the account step of checkout. These calls load saved addresses,
 * request a verification code by phone or by email, log in with that code, and fetch pre-order
 * details for the cart goods. Each result is an RxJava observable that the view model subscribes
 * to.
 */
package com.elrotia.lite.part.address.contract;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.bean.VerifyCodeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderPreAccountContract$Model extends BaseModel {

    public abstract Observable<List<ShoppingAddressInfo>> fetchAddresses();

    public abstract Observable<VerifyCodeBean> fetchPhoneVerifyCode(int country, String phone, int type);
    public abstract Observable<VerifyCodeBean> fetchEmailVerifyCode(String email, int type);

    /**
     * Both login calls take a prebuilt parameter map, so the caller decides which keys are sent.
     */
    public abstract Observable<UserInfo> loginByPhone(Map<String, Object> params);
    public abstract Observable<UserInfo> loginByEmail(Map<String, Object> params);

    public abstract  Observable<OrderPreDetailsBean> fetchOrderDetails(@NotNull List<ShoppingGoodsNetBean> shoppingGoodsNetBeans, ArrayList<ShoppingGoodsReferBean> shoppingGoodsReferBeans, int saleType);
}
