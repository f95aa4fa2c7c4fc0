/*
 * Callbacks for the account tab's requests: checking status and checking each have only a success
 * method, while balance, order count and message count pair a loaded method with a failure method
 * that takes no arguments.
 */
package unnamed;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;

/**
 * The account tab as its view model sees it: each request's result or failure.
 */
public interface MineView extends BaseView<Object> {

    void onCheckingStatusLoaded(MineCheckingStatusBean bean);

    void onCheckingSuccess(MineCheckingBean bean);

    void onBalanceLoaded(MineBalanceBean bean);

    void onBalanceFailed();

    void onOrderCountLoaded(MineOrderData bean);

    void onOrderCountFailed();

    void onMessageCountLoaded(MineMessageCountBean bean);

    void onMessageCountFailed();

    void onBkashBindLoaded(BkashBindBean bean);

    /**
     * The one failure callback here that carries a message and an int code.
     */
    void onBkashBindFailed(String msg, int code);
}
