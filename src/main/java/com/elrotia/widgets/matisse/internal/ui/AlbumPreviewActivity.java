/*
 * Fills BasePreviewActivity's pager from an AlbumMediaCollection load. onCreate starts the load
 * for "extra_album" (the All album when absent) and shows the tapped item's check state at once.
 * onAlbumMediaLoad turns the cursor into items and jumps to the tapped one.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.model.AlbumMediaCollection;

import java.util.List;

/**
 * Pages through all media of an album, starting at the tapped one ("extra_item").
 */
public class AlbumPreviewActivity extends BasePreviewActivity implements AlbumMediaCollection.AlbumMediaCallbacks {
    private final AlbumMediaCollection mCollection = new AlbumMediaCollection();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate returned before building any views, so this must finish before
        // mCollection or the views are touched.
        if (!mSpec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCollection.onCreate(this, this);
        Album album = getIntent().getParcelableExtra("extra_album");
        // Without an album extra, an All album built here is loaded.
        mCollection.load(album == null ? new Album(Album.ALBUM_ID_ALL, null, "All", 0) : album);
        Item item = getIntent().getParcelableExtra("extra_item");
        // The check state comes from the selection alone, so it is shown before the load finishes.
        setSelectedCheckedStatus(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCollection.onDestroy();
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // The items are read before the cursor is closed; this activity owns the delivered cursor.
        List<Item> items = itemsOf(cursor);
        if (cursor != null) {
            cursor.close();
        }
        mAdapter.addAll(items);
        mAdapter.notifyDataSetChanged();
        // indexOf uses Item.equals (id and uri), so the parcelled copy in the extra matches. When
        // the item is not found (-1), or is first (0), the pager stays on page 0.
        int position = items.indexOf((Item) getIntent().getParcelableExtra("extra_item"));
        if (position > 0) {
            mPager.setCurrentItem(position, false);
        }
        mPreviousPos = Math.max(position, 0);
    }

    @Override
    public void onAlbumMediaReset() {
    }
}
