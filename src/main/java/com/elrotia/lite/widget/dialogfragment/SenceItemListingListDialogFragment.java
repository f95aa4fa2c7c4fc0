/*
 * Lists alternative listings under a title and opens the goods details screen for the tapped one,
 * sending an analytics click event first. updateData copies new items into the same list instance
 * the adapter was built on, then refreshes the adapter. If updateData is called before initView,
 * the items and title are held and picked up when initView builds the adapter and binds the title.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.bean.SenceSelectivesListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogFragmentSenceListingBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.OnListItemClickListener;

public class SenceItemListingListDialogFragment extends BaseDialogFragment<DialogFragmentSenceListingBinding> implements OnListItemClickListener<SenceSelectivesListBean.ThingsBean.AlterListingsBean> {

    /**
     * The adapter is constructed over this exact list instance, so the list is cleared and
     * refilled in place rather than replaced.
     */
    public List<SenceSelectivesListBean.ThingsBean.AlterListingsBean> items = new ArrayList<>();
    public String title;
    public BindingRecyclerAdapter adapter;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        // The third argument is the row layout resource id used for each item.
        adapter = new BindingRecyclerAdapter(getContext(), items, 2131558850);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setDialogFragment(this);
        adapter.setItemClickListener(this);
        binding.setTitle(title);

    }

    @Override
    public int getLayoutId() {
        return 2131558572;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

    @Override
    public void onItemClick(int position, SenceSelectivesListBean.ThingsBean.AlterListingsBean alterListingsBean) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Selective_Item");
        // Passes the item's listing id, title, min price, max list price and image; the 0 and
        // false arguments are fixed.
        CommonGoodsDetailsActivity.Companion.start(getActivity(), alterListingsBean.listingId, 0, alterListingsBean.title, alterListingsBean.minPrice, alterListingsBean.maxListPrice, alterListingsBean.image, false);
    }

    public void updateData(List<SenceSelectivesListBean.ThingsBean.AlterListingsBean> items, String title) {
        this.title = title;
        // The elements are copied into the held list, so later changes to the caller's list do not
        // reach the adapter.
        this.items.clear();
        this.items.addAll(items);
        // The adapter is null until initView runs. initView then binds the stored title and uses
        // the already filled list.
        if (adapter != null) {
            adapter.refresh();
            binding.setTitle(title);
        }

    }

}
