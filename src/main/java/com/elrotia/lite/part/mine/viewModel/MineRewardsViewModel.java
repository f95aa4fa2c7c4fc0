/*
 * Loads the rewards screen, which shows the balance and the list of reward nodes. loadRewards
 * fetches both at once and merges them into one MineRewardsBean, while loadBalance and loadNode
 * refresh either part alone. fetchRewardsNode is shared by loadRewards and loadNode and turns a
 * failed node request into an empty, flagged result. markNodeEarned and requestCheckIn update a
 * single node after a check-in.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineRewardsBean;
import com.elrotia.lite.bean.RewardsNodeBean;
import com.elrotia.lite.part.mine.contract.MineRewardsContract$ViewModel;
import com.elrotia.lite.part.mine.model.MineRewardsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(MineRewardsModel.class)
public class MineRewardsViewModel extends MineRewardsContract$ViewModel {
    @Override
    public void loadBalance() {
        model.getBalance()
                .subscribe(new ResponseObserver<MineBalanceBean>(false, this) {
                    @Override
                    public void _onNext(MineBalanceBean balance) {
                        view.onBalanceLoaded(balance);
                    }
                });
    }

    @Override
    public void loadRewards() {
        view.showLoading("");
        // Observable.zip waits for one item from each source. Both sources replace errors with a
        // bean whose isError is true, so a failure of one request still yields a combined result
        // instead of dropping the other.
        Observable.zip(model.getBalance().onErrorReturn(new Function<Throwable, MineBalanceBean>() {
                    @Override
                    public MineBalanceBean apply(Throwable throwable) throws Exception {
                        MineBalanceBean balance = new MineBalanceBean();
                        balance.isError = true;
                        return balance;
                    }
                }),
                fetchRewardsNode(),
                new BiFunction<MineBalanceBean, RewardsNodeBean, MineRewardsBean>() {
                    @Override
                    public MineRewardsBean apply(MineBalanceBean balance, RewardsNodeBean nodeBean) throws Exception {
                        MineRewardsBean bean = new MineRewardsBean();
                        // The two error flags are copied out so the view can tell which half
                        // failed. For example, a failed balance with good nodes gives
                        // isRewardsBalance true and isRewardsNodeError false.
                        bean.isRewardsNodeError = nodeBean.isError;
                        bean.isRewardsBalance = balance.isError;
                        bean.rewardsBalanceBean = balance;
                        bean.rewardsNodeBean = nodeBean;
                        return bean;
                    }
                }).subscribe(new ResponseObserver<MineRewardsBean>(false, this) {
            @Override
            public void _onError(String msg, int errCode) {
                super._onError(msg, errCode);
                // Reached only for failures the fallbacks above do not absorb, such as an
                // exception thrown while combining.
                view.onLoadError(msg, errCode);
            }

            @Override
            public void _onNext(MineRewardsBean mineRewardsBean) {
                view.onDataLoaded(mineRewardsBean);
            }
        });
    }

    @Override
    public int markNodeEarned(String code, BindingRecyclerAdapter nodeAdapter) {
        // Items are cast to RewardsNodeBean.NodesBean, so the adapter must hold only those. The
        // first node whose code matches is marked earned in place and its index is returned, and 0
        // is returned when none matches.
        List nodes = nodeAdapter.getItems();
        for (int i = 0; i < nodes.size(); i++) {
            RewardsNodeBean.NodesBean nodeBean = (RewardsNodeBean.NodesBean) nodes.get(i);
            if (nodeBean.code.equals(code)) {
                nodeBean.earned = true;
                return i;
            }
        }
        return 0;
    }

    @Override
    public void loadNode() {
        fetchRewardsNode().subscribe(new ResponseObserver<RewardsNodeBean>(false, this) {
            @Override
            public void _onNext(RewardsNodeBean nodeBean) {
                view.onNodesLoaded(nodeBean);
            }
        });
    }

    @Override
    public Observable<RewardsNodeBean> fetchRewardsNode() {
        return model.getRewardsNode().onErrorReturn(new Function<Throwable, RewardsNodeBean>() {
            @Override
            public RewardsNodeBean apply(Throwable throwable) throws Exception {
                RewardsNodeBean rewardsNodeBean = new RewardsNodeBean();
                rewardsNodeBean.isError = true;
                // The empty list lets callers iterate nodes without a null check when the request
                // fails.
                rewardsNodeBean.nodes = new ArrayList<>();
                return rewardsNodeBean;
            }
        });
    }

    @Override
    public void requestCheckIn(final RewardsNodeBean.NodesBean node, final int position) {
        // The node and position passed in are handed back untouched with the check-in result, so
        // the view can update that row.
        model.getChecking().subscribe(new ResponseObserver<MineCheckingBean>(false, false, false, this) {
            @Override
            public void _onError(String msg, int errCode) {
                super._onError(msg, errCode);
            }

            @Override
            public void _onNext(MineCheckingBean checkingBean) {
                view.onCheckInSuccess(checkingBean, position, node);
            }
        });
    }
}
