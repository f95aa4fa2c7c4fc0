/*
 * Shows a today's-deals section as a vertical grid of goods in three columns. initAttributes sets
 * up the adapter with stable ids, the per-item binder and the grid once. bindData then stores the
 * home fragment in the binding and supplies goods, hiding the section when there are none. Taps on
 * items are reported to analytics and passed to the fragment along with the item's position.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.HomeItemTodayDealBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.DensityUtils;
import unnamed.ItemBinder;
import unnamed.ItemHomeTodayDealBinding;
import unnamed.ListUtils;

public class HomeTodayView extends BaseCustomView<HomeItemTodayDealBinding> {

    /**
     * Built in initAttributes, so bindData depends on that having run first.
     */
    public BindingRecyclerAdapter adapter;

    public HomeTodayView(Context context) {
        super(context);
    }

    public HomeTodayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return 2131558694;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        adapter = new BindingRecyclerAdapter<GoodsInfo>(getContext(), null, 2131558796) {
            @Override
            public long getStableId(int position, List<GoodsInfo> data) {
                return data.get(position).getId();
            }
        };
        adapter.setItemBinder(new ItemBinder<GoodsInfo, ItemHomeTodayDealBinding>() {

            @Override
            public void bind(ItemHomeTodayDealBinding holder, int position, int viewType, GoodsInfo item) {

                if (holder.rootLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rootLayout.getLayoutParams();
                    // Position modulo 3 gives the column. Example: positions 0 and 3 open a row
                    // and get 10dp on the left and right, while 1, 2, 4 and 5 get only 10dp on the
                    // right, which makes the gaps across each row equal. Both margins are set on
                    // every bind because holders are recycled between columns.
                    if (position % 3 != 0) {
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
                        // The analytics event is sent even when no fragment is set yet; only the
                        // fragment callback is skipped in that case.
                        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_TD_Item");
                        if (binding.getFragment() != null) {
                            // position is the value captured when this holder was bound, not
                            // looked up again at click time.
                            binding.getFragment().onGoodsClick(position, item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });

        // Three columns filled from top to bottom, so six goods make two full rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Context context) {

    }

    public void bindData(List<GoodsInfo> list, HomeFragment homeFragment) {
        // The fragment is stored before the empty check, so clicks use the newest fragment once
        // items appear.
        binding.setFragment(homeFragment);
        if (list == null || list.size() == 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        adapter.setItems(ListUtils.limit(list, HomeSortView.sortLimit));

    }
}
