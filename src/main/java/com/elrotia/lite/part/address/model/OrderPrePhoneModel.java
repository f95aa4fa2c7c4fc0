/*
 * Implements the checkout account model by forwarding each call to the shared Retrofit API service
 * and composing RxSchedulers.applySchedulers() onto the result. The login methods pass the
 * caller's parameter map through unchanged. The order-details call first turns its goods lists
 * into JSON strings.
 */
package com.elrotia.lite.part.address.model;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.address.contract.OrderPreAccountContract$Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class OrderPrePhoneModel extends OrderPreAccountContract$Model {

    @Override
    public Observable<List<ShoppingAddressInfo>> fetchAddresses() {
        return RetrofitJsonManager.getInstance().apiService.getAddressList().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<VerifyCodeBean> fetchPhoneVerifyCode(int country, String phone, int type) {
        // The country id is sent as a string built by concatenation; for example, 86 becomes "86".
        return RetrofitJsonManager.getInstance().apiService.sendSmsCode(country + "", phone, type).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<VerifyCodeBean> fetchEmailVerifyCode(String email, int type) {
        return RetrofitJsonManager.getInstance().apiService.sendEmailCode(email, type).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UserInfo> loginByPhone(Map<String, Object> params) {
        // Phone login goes to the code-login endpoint; OrderPreAccountViewModel fills this map
        // with phone, region, code and sn.
        return RetrofitJsonManager.getInstance().apiService.loginByCode(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UserInfo> loginByEmail(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.loginByEmail(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    @NotNull
    public Observable<OrderPreDetailsBean> fetchOrderDetails(@NotNull List<ShoppingGoodsNetBean> shoppingGoodsNetBeans, ArrayList<ShoppingGoodsReferBean> shoppingGoodsReferBeans, int saleType) {
        // Both lists are serialized with JsonUtils before the call, and the sale type is forwarded
        // as given.
        return RetrofitJsonManager.getInstance().apiService.getPreCreateOrder(JsonUtils.toJSON(shoppingGoodsNetBeans),JsonUtils.toJSON(shoppingGoodsReferBeans),saleType).compose(RxSchedulers.applySchedulers());
    }
}
