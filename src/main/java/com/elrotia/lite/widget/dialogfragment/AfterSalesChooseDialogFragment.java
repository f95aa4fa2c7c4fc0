/*
 * Shows a single-choice list of after-sales options under a title. setData must supply the title
 * and items before the view is built, because initView hands both to the binding and the adapter.
 * A click on an item's child view marks that item as the only checked one, refreshes the list,
 * reports the position and item to listener and dismisses. Clicking the item that is already
 * checked does nothing.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesChooseBean;

import java.util.List;

import unnamed.FragmentAfterSalesChooseBinding;
import unnamed.BindingRecyclerAdapter;
import unnamed.ChooseListener;
import unnamed.OnListItemClickListener;

/**
 * 售后选项单选弹窗
 */
public class AfterSalesChooseDialogFragment extends BaseDialogFragment<FragmentAfterSalesChooseBinding> implements OnListItemClickListener<AfterSalesChooseBean> {

    public List<AfterSalesChooseBean> items;
    public String title;
    public ChooseListener listener;

    public BindingRecyclerAdapter adapter;

    @Override
    public void initListener(Context context) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_sales_choose;
    }

    @Override
    public void initView(Context context, View root, AttributeSet attrs) {

        binding.setTitle(title);
        binding.setFragment(this);
        adapter = new BindingRecyclerAdapter<>(getContext(), items, R.layout.item_after_sales_choose);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registered as the item-child click listener, not the whole-row click listener, so
        // onItemClick is driven by child-view clicks.
        adapter.setItemChildClickListener(this);
    }

    @Override
    public void initData(Context context) {

    }

    public void setData(String title, List<AfterSalesChooseBean> items) {
        this.items = items;
        this.title = title;
    }

    @Override
    public void onItemClick(int position, AfterSalesChooseBean item) {
        // Tapping the option already selected returns early, leaving the dialog open and the
        // listener uncalled.
        if (item.isCheck) {
            return;
        }
        // Clearing every flag first means at most one option stays checked after the item below is
        // set.
        for (AfterSalesChooseBean i : items) {
            i.isCheck = false;
        }
        item.isCheck = true;


        // The refresh redraws the rows so the old check mark disappears before the dialog closes.
        adapter.refresh();
        if (listener != null) {
            listener.onChoose(position, item);
        }

        dismiss();
    }

    public void setOnSelectedListener(ChooseListener onSelectedListener) {
        listener = onSelectedListener;
    }
}
