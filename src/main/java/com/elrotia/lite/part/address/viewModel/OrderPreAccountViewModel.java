/*
 * Runs the account step before checkout: send a verification code, log in with it, then act on the
 * saved addresses. A login success feeds checkAddresses. That call either reports the bare order
 * bean when there are no addresses, or chains into loadOrderDetails. The loading dialog is
 * dismissed at the end of each branch, on success or failure. Any new branch must therefore reach
 * one of these dismiss calls.
 */
package com.elrotia.lite.part.address.viewModel;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.LoadingFragmentManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.address.contract.OrderPreAccountContract$ViewModel;
import com.elrotia.lite.part.address.model.OrderPrePhoneModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ReferEntity;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(OrderPrePhoneModel.class)
public class OrderPreAccountViewModel extends OrderPreAccountContract$ViewModel {

    public void checkAddresses(OrderPreNetBean orderPreNetBean) {
        model.fetchAddresses().subscribe(new ResponseObserver<List<ShoppingAddressInfo>>(false,this) {
            @Override
            public void _onNext(List<ShoppingAddressInfo> addresses) {
                // With no saved addresses, the flow stops here and the view gets the original
                // request bean. Otherwise the dialog stays up while the details load.
                if(addresses == null || addresses.size() == 0) {
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                    view.onOrderPreNetSuccess(orderPreNetBean);
                } else {
                    loadOrderDetails(orderPreNetBean);
                }
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.onOrderPreDetailsFail(error, code);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            }
        });
    }

    public void sendVerifyCode(String account, int type) {
        // Type 1 selects the phone path with the account's country id, and any other value selects
        // email. The fixed 2 and 1 are passed to the model as given.
        Observable<VerifyCodeBean> observable = type == 1 ? model.fetchPhoneVerifyCode(AccountManager.getInstance().getCountryId(), account, 2): model.fetchEmailVerifyCode(account, 1);
        observable.subscribe(new ResponseObserver<VerifyCodeBean>(true,this) {
            @Override
            public void _onNext(VerifyCodeBean bean) {
                view.onVerifyCodeSuccess(bean);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.onVerifyCodeError(error, code);
            }
        });
    }

    /**
     * Nothing is reported to the view on a login success itself; the view hears back only after
     * the address check, and possibly the details load, complete.
     */
    public void verifyAndLogin(FragmentActivity activity, String verifiedAccount, String sn, String code, OrderPreNetBean orderPreNetBean, ShoppingAddressInfo address, int type, ReferEntity cacheData) {
        Map<String, Object> params = new HashMap<>();
        // Both branches send region, code and sn; only the account key differs, phone for type 1
        // and email otherwise.
        if (type == 1) {
            params.put("phone", verifiedAccount);
            params.put("region", AccountManager.getInstance().getCountryId());
            params.put("code", code);
            params.put("sn", sn);
        } else {
            params.put("email", verifiedAccount);
            params.put("region", AccountManager.getInstance().getCountryId());
            params.put("code", code);
            params.put("sn", sn);
        }
        // Referral fields are added only when a cache entry with a non-empty refer code is
        // present.
        if (cacheData != null && !TextUtils.isEmpty(cacheData.getReferCode())) {
            params.put("referCode", cacheData.getReferCode());
            params.put("referSource", cacheData.getReferSource());
            params.put("referSourceId", cacheData.getReferSourceId());
        }
        Observable<UserInfo> observable = type == 1 ? model.loginByPhone(params) : model.loginByEmail(params);
        observable.subscribe(new ResponseObserver<UserInfo>(false,this) {
            @Override
            public void _onNext(UserInfo userInfo) {
                // Steps run in this order: store the referral, save the verified account, mark the
                // account logged in, then continue to the address check.
                BaseDataApplication.referViewModelInstance.insertRefer(cacheData);
                // Stores 1 for type 1 and 8 for any other type.
                SPManager.LoginData.saveLoginVerifyData(type == 1 ? 1 : 8, "", verifiedAccount);
                AccountManager.getInstance().onLoginSuccess(userInfo);
                checkAddresses(orderPreNetBean);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.onLoginFail(error, code);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            }
        });
    }

    public void loadOrderDetails(OrderPreNetBean orderPreNetBean) {
        // Sale type is fixed at 4 here. Success and failure both dismiss the dialog, and success
        // hands the details bean to the view.
        model.fetchOrderDetails(orderPreNetBean.shoppingGoodsNetBeans, orderPreNetBean.shoppingGoodsReferBeans, 4).subscribe(new ResponseObserver<OrderPreDetailsBean>(false,this) {
            @Override
            public void _onNext(OrderPreDetailsBean orderPreDetailsBean) {
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                view.onOrderPreDetailsSuccess(orderPreDetailsBean);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.onOrderPreDetailsFail(error, code);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            }
        });
    }
}
