/*
 * Drives a list footer showing loading, empty, error or end states by changing the status on a
 * FootRefreshBean bound into pageView's adapter. initFooter, also run by reload, creates the model
 * with status 0, registers it as a footer under REFRESH_RECYCLER_FOOT_KEY and installs a binder
 * that wires the retry click and styles the loading, empty and error layouts from pageView's
 * values. showLoadingText, showFailure and showEnd then change the status and, where the footer
 * holder exists, a message. footModel is null until initFooter runs, so the show methods depend on
 * it having been called.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.FootRefreshBean;
import com.elrotia.lite.constant.Constant;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoadMoreFootPresenter extends FootPresenter {
    public FootRefreshBean footModel;

    public LoadMoreFootPresenter(FontProviderApi29 view) {
        super(view);
    }

    /**
     * Static entry to centerInParent, used by the binder to center each content layout.
     */
    public static void applyCenterLayout(LoadMoreFootPresenter presenter, ViewGroup viewGroup) {
        presenter.centerInParent(viewGroup);
    }

    @Override
    public void showEnd() {
        // Sets status 4; no text changes.
        footModel.setStatus(4);
    }

    @Override
    public void showLoadingText(String message) {
        BindingViewHolder footViewHolder = (BindingViewHolder)
                pageView.getDataAdapter().getFooterHolders().get(Constant.ADAPTER_FOOT_KEY.REFRESH_RECYCLER_FOOT_KEY);
        // The holder is missing until the footer has been bound, so the text is skipped then, but
        // the status below is still set to 1.
        if (footViewHolder != null) {
            ((FootRefreshRecyclerviewBinding) footViewHolder.getBinding()).emptyLayout.messageView.setText(message);
        }
        footModel.setStatus(1);
    }

    @Override
    public void showFailure(String message) {
        // Error text is written only when offline or when getEmptyLayoutRes is non-zero; otherwise
        // only the status moves to 2.
        if (!PageStateManager.isConnected(pageView.getContext()) || pageView.getEmptyLayoutRes()!=0) {
            BindingViewHolder footViewHolder = (BindingViewHolder)
                    pageView.getDataAdapter().getFooterHolders().get(Constant.ADAPTER_FOOT_KEY.REFRESH_RECYCLER_FOOT_KEY);
            if (footViewHolder != null) {
                ((FootRefreshRecyclerviewBinding) footViewHolder.getBinding()).errorLayout.messageView.setText(message);
            }
        }
        footModel.setStatus(2);
    }

    @Override
    public void reload(String tag, Disposable disposable) {
        // The tag and disposable are ignored; the footer is rebuilt with a new model at status 0.
        initFooter();
    }

    public final void initFooter() {
        footModel = new FootRefreshBean();
        footModel.setStatus(0);
        pageView.getDataAdapter().addFooter(
                Constant.ADAPTER_FOOT_KEY.REFRESH_RECYCLER_FOOT_KEY,
                2131558608,
                footModel
        );
        ItemBinder footItemBinder = new ItemBinder<Object, ViewDataBinding>() {
            @Override
            public void onBind(ViewDataBinding binding, int position, int viewType, Object data) {
                // Only the footer's view type is handled; other view types pass through untouched.
                if (viewType == Constant.ADAPTER_FOOT_KEY.REFRESH_RECYCLER_FOOT_KEY) {
                    final FootRefreshRecyclerviewBinding footBinding = (FootRefreshRecyclerviewBinding) binding;
                    footBinding.errorLayout.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // With no retry listener set, a click on the error layout is only
                            // tracked.
                            if (retryListener != null) {
                                retryListener.onRetry();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    if (pageView.isShowEmptyView()) {
                        applyCenterLayout(LoadMoreFootPresenter.this, footBinding.loadingLayout.contentLayout);
                        applyCenterLayout(LoadMoreFootPresenter.this, footBinding.emptyLayout.contentLayout);
                        applyCenterLayout(LoadMoreFootPresenter.this, footBinding.errorLayout.contentLayout);
                    }

                    // The value from getMaxPageCount is used as a background resource for all
                    // three layouts unless it is -1, which keeps their own backgrounds.
                    if(pageView.getMaxPageCount() != -1){
                        AppLogger.debug("getPageManagerBackgroundRes"+pageView.getMaxPageCount());
                        footBinding.loadingLayout.rootView.setBackgroundResource(pageView.getMaxPageCount());
                        footBinding.emptyLayout.rootView.setBackgroundResource(pageView.getMaxPageCount());
                        footBinding.errorLayout.rootView.setBackgroundResource(pageView.getMaxPageCount());

                    }
                    // Zero selects the built-in empty icon; any other value is used as the icon's
                    // resource id.
                    if(pageView.getSpanCount()==0){
                        footBinding.emptyLayout.iconView.setImageResource(2131231500);
                    }else{
                        footBinding.emptyLayout.iconView.setImageResource(pageView.getSpanCount());
                    }

                    if(!TextUtils.isEmpty(pageView.getFooterText())){
                        footBinding.emptyLayout.messageView.setText(pageView.getFooterText());
                    }
                    if(!TextUtils.isEmpty(pageView.getLoadingText())){
                        footBinding.errorLayout.messageView.setText(pageView.getLoadingText());
                    }
                    // Same rule for the error icon, driven by getEmptyLayoutRes.
                    if(pageView.getEmptyLayoutRes()==0){
                        footBinding.errorLayout.iconView.setImageResource(2131231499);
                    }else{
                        footBinding.errorLayout.iconView.setImageResource(pageView.getEmptyLayoutRes());

                    }


                }
            }
        };

        pageView.getDataAdapter().setItemBinder(footItemBinder);
        // Triggers a rebind so the new binder applies the setup above to the footer.
        pageView.getDataAdapter().notifyDataChanged();
    }

    /**
     * Replaces the view's layout params with wrap-content size, centered horizontally and pinned
     * to the parent's top, not centered vertically; the rules act only inside a RelativeLayout
     * parent.
     */
    public final void centerInParent(ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        viewGroup.setLayoutParams(layoutParams);
    }
}
