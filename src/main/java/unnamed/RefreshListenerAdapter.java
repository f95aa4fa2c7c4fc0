/*
 * Re-declares nine RefreshListener callbacks as abstract, so a concrete subclass must implement
 * each one and this adapter supplies no default behaviour. The callbacks cover refresh and
 * load-more starting, being canceled and finishing, plus pull-down and pull-up progress reported
 * as a float fraction.
 */
package unnamed;

import com.elrotia.recyclerviewrefresh.TwinklingRefreshLayout;

public abstract class RefreshListenerAdapter implements RefreshListener {
    @Override
    public abstract void onRefresh(TwinklingRefreshLayout refreshLayout);

    @Override
    public abstract void onRefreshCanceled();

    @Override
    public abstract void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onLoadMore(TwinklingRefreshLayout refreshLayout);

    @Override
    public abstract void onLoadMoreCanceled();

    @Override
    public abstract void onFinishRefresh();
}
