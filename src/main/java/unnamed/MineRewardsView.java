package unnamed;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineRewardsBean;
import com.elrotia.lite.bean.RewardsNodeBean;

/**
 * What MineRewardsActivity does for its view model and for the click handlers of its layout.
 */
public interface MineRewardsView extends BaseView<Object> {

    void onBalanceLoaded(MineBalanceBean balanceBean);

    void onCheckInSuccess(MineCheckingBean data, int position, RewardsNodeBean.NodesBean checkInNode);

    void onNodesLoaded(RewardsNodeBean nodesBeans);

    void onLoadError(String errorInfo, int errorCode);

    void onDataLoaded(MineRewardsBean rewards);

    void onBalanceLogClick();
}
