/*
 * Hosts the grid fragment and a bottom bar that mirrors its selection. The fragment reports each
 * change through onSelectedUpdate, which refreshes the strip of picked media, the count out of
 * maxSelectable and the done button. The done button starts a preview of the picked items through
 * the fragment, so the fragment receives that result. Camera results come to this activity, which
 * passes them on to the fragment. Without an initialised SelectionSpec the activity finishes as
 * canceled.
 */
package com.elrotia.widgets.matisse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.widgets.R;
import com.elrotia.widgets.databinding.ActivityMatisseBinding;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.MediaSelectionFragment;
import com.elrotia.widgets.matisse.internal.ui.SelectedPreviewActivity;
import com.elrotia.widgets.matisse.internal.ui.adapter.MediaSelectedRvAdapter;
import com.elrotia.widgets.matisse.internal.utils.LoadingDialogUtil;
import com.elrotia.widgets.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker: the album grid (MediaSelectionFragment), the picked media in a strip at the
 * bottom, and the camera. "Done" opens the picked media in a preview, whose "done" returns them.
 */
public class MatisseActivity extends AppCompatActivity {
    public final LoadingDialogUtil loadingDialogUtil = new LoadingDialogUtil();
    public MediaStoreCompat mMediaStoreCompat;
    private ActivityMatisseBinding binding;
    private MediaSelectionFragment fragment;
    private MediaSelectedRvAdapter selectedAdapter;
    private SelectedItemCollection selectedCollection;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSpec spec = SelectionSpec.getInstance();
        // All picker options come from the shared SelectionSpec. If it was never set up, the
        // activity ends with RESULT_CANCELED before inflating any view.
        if (!spec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding = ActivityMatisseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMediaStoreCompat = new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(spec.captureStrategy);
        binding.tvTakePhoto.setVisibility(spec.capture ? View.VISIBLE : View.GONE);
        // The camera intent is started from the activity, so its result arrives in this activity's
        // onActivityResult.
        binding.tvTakePhoto.setOnClickListener(v -> mMediaStoreCompat.dispatchCaptureIntent(this, MediaSelectionFragment.REQUEST_CODE_CAPTURE));
        selectedAdapter = new MediaSelectedRvAdapter(this, R.layout.item_media_selected, new ArrayList<>(), false);
        binding.includeBottom.rlvSelectedMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.includeBottom.rlvSelectedMedia.setAdapter(selectedAdapter);
        binding.includeBottom.tvSelectComplete.setOnClickListener(v -> openSelectedPreview());
        // On recreation the fragment manager restores the fragment, so it is looked up by tag
        // instead of added again.
        if (savedInstanceState == null) {
            fragment = MediaSelectionFragment.newInstance();
            // commitNow adds the fragment at once, so it exists before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment, MediaSelectionFragment.TAG).commitNow();
        } else {
            fragment = (MediaSelectionFragment) getSupportFragmentManager().findFragmentByTag(MediaSelectionFragment.TAG);
        }
        // Until the fragment reports, the count shows 0 out of maxSelectable and done is disabled.
        updateBottom();
    }

    /**
     * Called by the grid whenever the selection changes.
     */
    public void onSelectedUpdate(SelectedItemCollection collection) {
        selectedCollection = collection;
        selectedAdapter.setList(collection.asList());
        updateBottom();
    }

    private void updateBottom() {
        int count = selectedCollection == null ? 0 : selectedCollection.count();
        // For example, 2 picked with maxSelectable 9 shows 2/9.
        binding.includeBottom.tvSelectCount.setText(count + "/" + SelectionSpec.getInstance().maxSelectable);
        binding.includeBottom.tvSelectComplete.setEnabled(count > 0);
    }

    private void openSelectedPreview() {
        if (selectedCollection == null || selectedCollection.isEmpty()) {
            return;
        }
        List<Item> items = selectedCollection.asList();
        Intent intent = new Intent(this, SelectedPreviewActivity.class);
        // The extras carry the full selection, the first item to show, and the selection's state
        // bundle.
        intent.putParcelableArrayListExtra("state_selection", new ArrayList<>(items));
        intent.putExtra("extra_item", items.get(0));
        intent.putExtra("extra_default_bundle", selectedCollection.getDataWithBundle());
        // Started through the fragment so that the preview's result reaches the fragment.
        fragment.startActivityForResult(intent, MediaSelectionFragment.REQUEST_CODE_PREVIEW);
    }

    /**
     * The camera is started by this activity; its result is handled by the grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only capture and video results are forwarded; others go no further than the superclass.
        if (requestCode == MediaSelectionFragment.REQUEST_CODE_CAPTURE || requestCode == MediaSelectionFragment.REQUEST_CODE_VIDEO) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
