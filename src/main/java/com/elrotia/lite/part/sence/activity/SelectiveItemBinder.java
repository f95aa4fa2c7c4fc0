/*
 * Binds each top-level selective section of the activity's list, choosing by its type which nested
 * list to build inside it. Scene sections get a vertical list of things whose rows are bound by
 * ThingBinder. Sections outside the fixed set get a grid of listings, and ListingSizeBinder sets
 * the cell heights from the same spacing and column count. Both nested adapters report child
 * clicks to the activity.
 */
package com.elrotia.lite.part.sence.activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.R;
import com.elrotia.lite.bean.SenceSelectivesListBean;

import unnamed.DensityUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.BaseSenceSelectiveItemBinding;
import unnamed.ItemBinder;
import unnamed.BindingRecyclerAdapter;
import unnamed.SceneSelectiveItemBindingBase;
import unnamed.GridSpacingItemDecoration;

public class SelectiveItemBinder implements ItemBinder<SenceSelectivesListBean, ViewDataBinding> {
    public final SenceActivity activity;

    public SelectiveItemBinder(SenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(ViewDataBinding bind, int i, int count, SenceSelectivesListBean selectivesBean) {
        // Product, Single, Multi and Other sections get no nested list here; the type must be
        // non-null or equals throws.
        if (!selectivesBean.type.equals("Product") &&
                !selectivesBean.type.equals("Single") &&
                !selectivesBean.type.equals("Multi") &&
                !selectivesBean.type.equals("Other")
        ) {
            // A Scene section rebuilds its adapter on every bind, unlike the grid branch below.
            if (selectivesBean.type.equals("Scene")) {
                SceneSelectiveItemBindingBase listingRecyclerView = (SceneSelectiveItemBindingBase) bind;
                final LinearLayoutManager manager = new LinearLayoutManager(activity);
                BaseRecyclerAdapter<SenceSelectivesListBean.ThingsBean> adapter = new BindingRecyclerAdapter<SenceSelectivesListBean.ThingsBean>(activity, selectivesBean.things, com.chad.library.R.layout.item_sence_sence_list);

                listingRecyclerView.recyclerView.setLayoutManager(manager);
                // With nested scrolling off, the inner list moves with the outer page instead of
                // scrolling on its own.
                listingRecyclerView.recyclerView.setNestedScrollingEnabled(false);
                listingRecyclerView.recyclerView.setAdapter(adapter);
                adapter.setItemChildClickListener(activity);
                adapter.setItemBinder(new ThingBinder(this));
            } else {
                BaseSenceSelectiveItemBinding listingRecyclerView = (BaseSenceSelectiveItemBinding) bind;
                //图片布局
                // the tag holds the position the grid was last built for
                Integer tag = (Integer) listingRecyclerView.recyclerView.getTag();
                // The grid is rebuilt only when this holder is bound at a new position; binding
                // again at the same position keeps the existing adapter and layout.
                if (tag == null || tag != i) {
                    listingRecyclerView.recyclerView.setTag(i);
                    // Columns by listing count: 4 gives 2; 6, 9, 15 or 18 give 3; 8 gives 4; any
                    // other count gives 3. E.g. 8 listings make two rows of 4.
                    int spanCount = 4;
                    if (selectivesBean.listings.size() == 4) {
                        spanCount = 2;
                    } else if (selectivesBean.listings.size() == 6 || selectivesBean.listings.size() == 9 || selectivesBean.listings.size() == 15 || selectivesBean.listings.size() == 18) {
                        spanCount = 3;
                    } else if (selectivesBean.listings.size() == 8) {
                        spanCount = 4;
                    } else {
                        spanCount = 3;
                    }
                    GridLayoutManager manager = new GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false);
                    // Three-column grids take their gap from a different dimension resource than
                    // the two- and four-column grids, which use dp_10.
                    float spacing = DensityUtils.getDimension(spanCount == 3 ? 2131165436 : R.dimen.dp_10);
                    // The old decoration is removed before a new one is added, so a rebuilt grid
                    // does not stack the spacing from its previous column count.
                    if (listingRecyclerView.recyclerView.getItemDecorationCount() > 0) {
                        listingRecyclerView.recyclerView.removeItemDecorationAt(0);
                    }
                    listingRecyclerView.recyclerView.addItemDecoration(new GridSpacingItemDecoration((int) spacing, spanCount));
                    listingRecyclerView.recyclerView.setNestedScrollingEnabled(false);
                    listingRecyclerView.recyclerView.setLayoutManager(manager);
                    BaseRecyclerAdapter<SenceSelectivesListBean.ListingsBean> adapter = new BindingRecyclerAdapter<SenceSelectivesListBean.ListingsBean>(activity, selectivesBean.listings, com.chad.library.R.layout.item_sence_goods_list);
                    listingRecyclerView.recyclerView.setAdapter(adapter);
                    adapter.setItemChildClickListener(activity);
                    // The same spacing and column count go to the cell binder, so the cell heights
                    // agree with the decoration's gaps.
                    adapter.setItemBinder(new ListingSizeBinder(this, spacing, spanCount));
                }
            }
        }
    }
}
