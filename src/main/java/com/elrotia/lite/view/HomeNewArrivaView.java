/*
 * Shows a horizontally scrolling row of goods for a new-arrivals section on the home screen.
 * initAttributes builds the adapter, layout manager and item binder once, and bindData is then
 * called with fresh goods and the home fragment. The fragment is stored in the binding, so each
 * item's click listener reads it only when tapped. A null or empty list hides the whole view
 * instead of showing an empty row.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.DensityUtils;
import unnamed.ItemBinder;
import unnamed.ItemHomeArrivaGoodsBinding;
import unnamed.ListUtils;
import unnamed.NewArrivalBinding;

public class HomeNewArrivaView extends BaseCustomView<NewArrivalBinding> {

    /**
     * Created in initAttributes; bindData assumes it already exists, so initAttributes must have
     * run before any bindData call.
     */
    public BindingRecyclerAdapter adapter;

    public HomeNewArrivaView(Context context) {
        super(context);
    }

    public HomeNewArrivaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the fragment before the empty check, so even a hidden view keeps the latest fragment
     * for later clicks. Example: a list of 10 goods makes the view visible and hands the adapter
     * that list passed through ListUtils.limit with sortLimit, which is 6 unless changed.
     */
    public void bindData(List<GoodsInfo> list, HomeFragment homeFragment) {
        binding.setFragment(homeFragment);
        if (list == null || list.size() == 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        adapter.setItems(ListUtils.limit(list, HomeSortView.sortLimit));
        // A zero change-animation time makes items updated after setItems redraw in place rather
        // than fading between old and new content.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return 2131558692;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Created with no initial items; goods arrive later through setItems in bindData.
        adapter = new BindingRecyclerAdapter<GoodsInfo>(getContext(), null, 2131558787);
        binding.recyclerView.setAdapter(adapter);

        // Horizontal and not reversed, so items run left to right in a single scrolling row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setItemBinder(new ItemBinder<GoodsInfo, ItemHomeArrivaGoodsBinding>() {
            @Override
            public void bind(ItemHomeArrivaGoodsBinding holder, int position, int viewType, GoodsInfo item) {
                //动态设置GoodsInfo的margin
                if (holder.rootLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // The first item gets 10dp on both sides and later items get it only on the
                    // right, so each gap between neighbours is 10dp and the row has 10dp at both
                    // ends. Both branches assign both margins because a recycled holder may still
                    // carry the other case's values.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rootLayout.getLayoutParams();
                    if (position != 0) {
                        params.rightMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
                        params.leftMargin = 0;
                    } else {
                        params.rightMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
                        params.leftMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
                    }
                    holder.rootLayout.setLayoutParams(params);
                }

                holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The fragment is read from the binding at click time, so it is whichever
                        // fragment the latest bindData call set.
                        binding.getFragment().onNewItemClick(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    @Override
    public void initData(Context context) {

    }
}
