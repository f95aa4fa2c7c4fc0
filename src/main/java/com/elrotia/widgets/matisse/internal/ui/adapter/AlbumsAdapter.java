/*
 * Binds each row of an album cursor to an album list item. newView inflates the row layout for
 * each new view, and bindView fills that view from the album at the cursor's current row: its
 * name, its media count, and a center-cropped cover loaded by Glide.
 */
package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.bumptech.glide.Glide;
import com.elrotia.widgets.databinding.AlbumListItemBinding;
import com.elrotia.widgets.matisse.internal.entity.Album;

/**
 * The device's albums for the album picker: cover, name and number of media.
 */
public class AlbumsAdapter extends CursorAdapter {
    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the returned row itself.
        return AlbumListItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        AlbumListItemBinding binding = AlbumListItemBinding.bind(view);
        // CursorAdapter moves the cursor to the row's position before calling bindView, so valueOf
        // reads that row.
        Album album = Album.valueOf(cursor);
        binding.albumName.setText(album.displayName);
        binding.albumMediaCount.setText(String.valueOf(album.count));
        Glide.with(context).load(album.coverPath).centerCrop().into(binding.albumCover);
    }
}
