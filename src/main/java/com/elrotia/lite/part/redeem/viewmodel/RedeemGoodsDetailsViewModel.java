/*
 * Drives the redeem details screen. Each load method pulls data from the model, subscribes with a
 * ResponseObserver bound to this view model, and passes the result to a view callback. Goods
 * details and the user's balance are fetched together and merged into one bean, so the view gets a
 * single callback with the spendable coins already set.
 */
package com.elrotia.lite.part.redeem.viewmodel;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.redeem.contract.RedeemGoodsDetailsContract$ViewModel;
import com.elrotia.lite.part.redeem.model.RedeemGoodsDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;
import io.reactivex.functions.BiFunction;
import io.reactivex.Observable;

@CreateModel(RedeemGoodsDetailsModel.class)
public class RedeemGoodsDetailsViewModel extends RedeemGoodsDetailsContract$ViewModel {
    public void loadOrderPreDetails(long goodsId) {
        ResponseObserver<OrderPreDetailsBean> detailsObserver = new ResponseObserver<OrderPreDetailsBean>(this) {
            @Override
            public void _onNext(OrderPreDetailsBean bean) {
                view.onOrderPreDetailsLoaded(bean);
            }
        };
        // There is no _onError override here, so only a successful result reaches the view from
        // this method.
        model.getOrderPreDetails(goodsId)
                .subscribe(detailsObserver);

    }

    public void loadRedeemGoodsDetails(long goodsId) {
        view.showLoading("");
        Observable<MineBalanceBean> mineBalanceObservable;
        if (AccountManager.getInstance().isLogin()) {
            mineBalanceObservable = model.getMineBalance();
        } else {
            // Guests get a placeholder balance of -1
            MineBalanceBean bean = new MineBalanceBean();
            bean.balance = -1;
            mineBalanceObservable = Observable.just(bean);
        }
        // zip emits only once both sources have emitted, pairing the first details with the first
        // balance. An error from either source ends the stream and goes to the observer's error
        // path.
        Observable.zip(model.getRedeemGoodsDetails(goodsId), mineBalanceObservable,
                new BiFunction<RedeemGoodsDetailsBean, MineBalanceBean, RedeemGoodsDetailsBean>() {
                    @Override
                    public RedeemGoodsDetailsBean apply(RedeemGoodsDetailsBean redeem, MineBalanceBean balance) throws Exception {
                        int balanceCoin = balance.balance;
                        // The guest placeholder of -1 passes through unchanged, and otherwise
                        // locked coins are subtracted, so a balance of 500 with 120 locked gives
                        // mineCoins of 380.
                        if (balanceCoin == -1) {
                            redeem.mineCoins = balance.balance;
                        } else {
                            redeem.mineCoins = balanceCoin - balance.locked;
                        }
                        return redeem;
                    }

                })
                .subscribe(new ResponseObserver<RedeemGoodsDetailsBean>(false, false, false, this) {
                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        // The screen shows the error after the base observer's own handling has
                        // run.
                        view.showError(msg, code);
                    }

                    @Override
                    public void _onNext(RedeemGoodsDetailsBean bean) {
                        view.onGoodsDetailsLoaded(bean);
                    }
                });

    }
}
