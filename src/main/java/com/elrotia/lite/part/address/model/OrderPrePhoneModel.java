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
import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Every call goes through the shared Retrofit service and uses ioToMain, so results arrive on the
 * main thread.
 */
public class OrderPrePhoneModel extends OrderPreAccountContract$Model {

    @Override
    public Observable2<List<ShoppingAddressInfo>> fetchAddresses() {
        return RetrofitJsonManager.getInstance().apiService.getAddressList().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable2<VerifyCodeBean> fetchPhoneVerifyCode(int country, String phone, int type) {
        // The country id is sent as a decimal string, so 3 becomes "3".
        return RetrofitJsonManager.getInstance().apiService.getPhoneVerifyCode(country + "", phone, type).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable2<VerifyCodeBean> fetchEmailVerifyCode(String email, int type) {
        return RetrofitJsonManager.getInstance().apiService.getEmailVerifyCode(email, type).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable2<UserInfo> loginByPhone(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.loginByPhone(params).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable2<UserInfo> loginByEmail(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.loginByEmail(params).compose(RxSchedulers.ioToMain());
    }

    @Override
    @NotNull
    public Observable2<OrderPreDetailsBean> fetchOrderDetails(@NotNull List<ShoppingGoodsNetBean> shoppingGoodsNetBeans, ArrayList<ShoppingGoodsReferBean> shoppingGoodsReferBeans, int saleType) {
        // Both goods lists are turned into JSON text for the request. saleType is passed as it is.
        return RetrofitJsonManager.getInstance().apiService.getOrderPreDetails(JsonUtils.toJSON(shoppingGoodsNetBeans),JsonUtils.toJSON(shoppingGoodsReferBeans),saleType).compose(RxSchedulers.ioToMain());
    }
}
