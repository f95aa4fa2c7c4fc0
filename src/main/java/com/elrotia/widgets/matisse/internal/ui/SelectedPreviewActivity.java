/*
 * Opens the preview pager on the items that are already selected, positioned on the item that was
 * tapped. The item and the list come from intent extras. The activity fills the adapter, pager,
 * check view and thumbnail strip it inherits from BasePreviewActivity. If SelectionSpec was never
 * initialised, it returns RESULT_CANCELED before reading any extras.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.List;

public class SelectedPreviewActivity extends BasePreviewActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an initialised spec there is nothing to preview, so the activity cancels before
        // touching the intent.
        if (!SelectionSpec.getInstance().hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = getIntent();
        Item item = intent.getParcelableExtra("extra_item");
        List<Item> items = intent.getParcelableArrayListExtra("state_selection");
        //定位当前点击选中项
        int pos = items.indexOf(item);
        // The adapter is filled before the jump to pos, so the pager has pages to scroll to.
        mAdapter.addAll(items);
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(pos, false);
        // Every item in this list is already selected, so the first page shows as checked. In
        // countable mode the number shown is 1, whatever the position.
        if (mSpec.countable) {
            mCheckView.setCheckedNum(1);
        } else {
            mCheckView.setChecked(true);
        }
        // Records the page that is now shown as the starting point for later page tracking.
        mPreviousPos = mPager.getCurrentItem();
        mediaSelectedRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The thumbnail strip's own list gives the pager index, so the strip and the pager
                // must list the items in the same order.
                List<Item> data = mediaSelectedRvAdapter.getData();
                Item item = data.get(i);
                int pos = data.indexOf(item);
                mPager.setCurrentItem(pos, false);
                mPreviousPos = pos;
                setSelectedCheckedStatus(item);
            }
        });
        // Marks the tapped item's state once at start, because the strip listener runs only on
        // later taps.
        setSelectedCheckedStatus(item);
    }
}
