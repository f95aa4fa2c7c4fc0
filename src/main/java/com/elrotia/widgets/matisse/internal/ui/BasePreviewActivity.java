package com.elrotia.widgets.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.elrotia.widgets.R;
import com.elrotia.widgets.databinding.ActivityMediaPreviewBinding;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.adapter.MediaSelectedRvAdapter;
import com.elrotia.widgets.matisse.internal.ui.adapter.PreviewPagerAdapter;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;
import com.elrotia.widgets.matisse.listener.OnFragmentInteractionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through media full screen. The check mark picks or drops the shown media, the strip at the
 * bottom shows the selection (the shown one highlighted). The selection goes back to the picker in
 * "extra_result_bundle", with "extra_result_apply" true when "done" was tapped.
 */
public class BasePreviewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OnFragmentInteractionListener {
    /**
     * Built in a field initializer with this as context, before onCreate runs.
     */
    protected final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    protected SelectionSpec mSpec;
    protected ActivityMediaPreviewBinding binding;
    protected ViewPager mPager;
    protected PreviewPagerAdapter mAdapter;
    protected CheckView mCheckView;
    protected MediaSelectedRvAdapter mediaSelectedRvAdapter;
    /**
     * -1 until a page has been shown.
     */
    protected int mPreviousPos = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionSpec.getInstance();
        // Returns without inflating, so binding, mPager and mAdapter stay null; subclasses must
        // check hasInited and stop.
        if (!mSpec.hasInited) {
            return;
        }
        binding = ActivityMediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Saved state wins over the extras, so edits made here survive recreation.
        if (savedInstanceState != null) {
            mSelectedCollection.onCreate(savedInstanceState);
        } else if (getIntent().hasExtra("extra_default_bundle")) {
            mSelectedCollection.onCreate(getIntent().getBundleExtra("extra_default_bundle"));
        } else {
            Bundle bundle = new Bundle();
            // The Bundle carries only the list, so the type stays UNDEFINED. A missing extra gives
            // an empty selection.
            bundle.putParcelableArrayList(SelectedItemCollection.STATE_SELECTION, getIntent().getParcelableArrayListExtra("state_selection"));
            mSelectedCollection.onCreate(bundle);
        }
        mPager = binding.pager;
        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(this);
        mCheckView = binding.checkView;
        mCheckView.setCountable(mSpec.countable);
        mCheckView.setOnClickListener(v -> toggleCurrent());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The strip starts with a copy of the selection; toggleCurrent swaps in a new copy after
        // each change.
        mediaSelectedRvAdapter = new MediaSelectedRvAdapter(this, R.layout.item_media_selected, mSelectedCollection.asList(), true);
        binding.includeBottom.rlvSelectedMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.includeBottom.rlvSelectedMedia.setAdapter(mediaSelectedRvAdapter);
        binding.includeBottom.tvSelectComplete.setOnClickListener(v -> {
            sendBackResult(true);
            finish();
        });
        updateCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The selection is written into the same Bundle that super then fills.
        mSelectedCollection.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back still returns the edited selection, flagged as not applied.
        sendBackResult(false);
        super.onBackPressed();
    }

    @Override
    public void onClick() {
        // A tap on a page, reported through OnFragmentInteractionListener, shows or hides the top
        // toolbar.
        binding.topToolbar.setVisibility(binding.topToolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages past the adapter's count skip the check update but still become mPreviousPos.
        if (position < mAdapter.getCount()) {
            setSelectedCheckedStatus(mAdapter.getMediaItem(position));
        }
        mPreviousPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Shows whether item is picked on the check mark and highlights it in the bottom strip.
     */
    protected void setSelectedCheckedStatus(Item item) {
        // The countable mode shows the 1-based pick number; the other mode shows only checked or
        // unchecked.
        if (mSpec.countable) {
            mCheckView.setCheckedNum(mSelectedCollection.checkedNumOf(item));
        } else {
            mCheckView.setChecked(mSelectedCollection.isSelected(item));
        }
        List<Item> data = mediaSelectedRvAdapter.getData();
        // isCurrent is set on the strip's own items. An item that is not picked leaves every flag
        // at 0.
        for (Item selected : data) {
            selected.isCurrent = selected.equals(item) ? 1 : 0;
        }
        mediaSelectedRvAdapter.notifyDataSetChanged();
    }

    private void toggleCurrent() {
        // Nothing can be toggled before the album has loaded.
        if (mAdapter.getCount() == 0) {
            return;
        }
        // The item comes from the pager's current page, not from the intent.
        Item item = mAdapter.getMediaItem(mPager.getCurrentItem());
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            // A refused pick shows the reason and leaves the selection and views as they were.
            String cause = mSelectedCollection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(this, cause, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
        }
        mediaSelectedRvAdapter.setList(mSelectedCollection.asList());
        setSelectedCheckedStatus(item);
        updateCount();
    }

    private void updateCount() {
        // Three picked with maxSelectable 9 shows "3/9"; done is disabled while nothing is picked.
        binding.includeBottom.tvSelectCount.setText(mSelectedCollection.count() + "/" + mSpec.maxSelectable);
        binding.includeBottom.tvSelectComplete.setEnabled(!mSelectedCollection.isEmpty());
    }

    protected void sendBackResult(boolean apply) {
        Intent intent = new Intent();
        // The Bundle holds both the list and the type keys, so SelectedItemCollection.onCreate can
        // read it. RESULT_OK is set on back as well.
        intent.putExtra("extra_result_bundle", mSelectedCollection.getDataWithBundle());
        intent.putExtra("extra_result_apply", apply);
        setResult(Activity.RESULT_OK, intent);
    }

    protected static ArrayList<Item> itemsOf(android.database.Cursor cursor) {
        ArrayList<Item> items = new ArrayList<>();
        // Reads from the cursor's current position onward: a fresh cursor yields every row, and a
        // null cursor yields an empty list.
        while (cursor != null && cursor.moveToNext()) {
            items.add(Item.valueOf(cursor));
        }
        return items;
    }
}
