/*
 * Keeps the selected-album TextView and a modal ListPopupWindow in step over one CursorAdapter of
 * albums. A tap on the TextView sizes the popup and shows it under the anchor. A tap on a row, or
 * setSelection from code, dismisses the popup, moves the adapter's cursor to that row and writes
 * the album name into the TextView. Only a popup tap also forwards the event to
 * onItemSelectedListener.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.elrotia.widgets.matisse.internal.entity.Album;

/**
 * Album picker: the selected album's name in a TextView, which opens a popup list of the albums
 * under the anchor view.
 */
public class AlbumsSpinner {
    /**
     * The most rows the popup shows at once before its list scrolls.
     */
    public static final int MAX_SHOWN_COUNT = 6;
    public CursorAdapter adapter;
    public TextView selected;
    public final ListPopupWindow listPopupWindow;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    public AlbumsSpinner(Context context) {
        listPopupWindow = new ListPopupWindow(context, null, androidx.appcompat.R.attr.listPopupWindowStyle);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is updated before the listener runs, so the listener finds the cursor
                // already at the chosen row.
                onItemSelected(parent.getContext(), position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setSelection(Context context, int position) {
        listPopupWindow.setSelection(position);
        // Unlike a popup tap, this path never calls onItemSelectedListener.
        onItemSelected(context, position);
    }

    public void onItemSelected(Context context, int position) {
        listPopupWindow.dismiss();
        // A missing adapter or cursor, or a position outside the cursor, leaves the text
        // unchanged, but the popup is still dismissed.
        if (adapter == null || adapter.getCursor() == null || !adapter.getCursor().moveToPosition(position)) {
            return;
        }
        Album album = Album.valueOf(adapter.getCursor());
        if (selected != null) {
            selected.setText(album.displayName);
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        listPopupWindow.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setSelectedTextView(TextView textView) {
        selected = textView;
        selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows count as 56dp each. For example, 10 albums at density 2 give 112px rows,
                // capped at 6 rows, so the popup is 672px tall.
                int itemHeight = (int) (56 * v.getResources().getDisplayMetrics().density);
                int count = adapter == null ? 0 : adapter.getCount();
                listPopupWindow.setHeight(count > MAX_SHOWN_COUNT ? itemHeight * MAX_SHOWN_COUNT : itemHeight * count);
                listPopupWindow.show();
            }
        });
    }

    public void setPopupAnchorView(View view) {
        listPopupWindow.setAnchorView(view);
    }
}
