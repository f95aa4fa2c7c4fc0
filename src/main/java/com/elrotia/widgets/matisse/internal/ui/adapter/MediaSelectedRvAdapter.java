/*
 * Binds media items into a list of thumbnails. Each row loads the item's uri through one shared
 * Glide builder, sized to a 60dp square and shown with a default placeholder while loading. When
 * the adapter is built in check-status mode, each row's overlay background also shows whether the
 * item is the current one.
 */
package com.elrotia.widgets.matisse.internal.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrotia.widgets.R;
import com.elrotia.widgets.ext.WidgetsCommonExtKt;
import com.elrotia.widgets.matisse.internal.entity.Item;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class MediaSelectedRvAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    private final RequestBuilder<Drawable> glideRequest;
    /**
     * Set only by the constructor. When it is false, convert leaves the overlay background as the
     * layout defines it.
     */
    private boolean mIsCheckStatus = false;

    public MediaSelectedRvAdapter(Context context, int layoutResId, @Nullable List<Item> data, boolean isCheckStatus) {
        super(layoutResId, data);
        mIsCheckStatus = isCheckStatus;
        // One builder is created from the constructor's context and reused for every bind.
        glideRequest = Glide.with(context).asDrawable();
    }

    @Override
    public void convert(BaseViewHolder holder, Item item) {
        glideRequest.load(item.uri);
        // With a single argument, override uses 60dp converted to pixels for both the width and
        // the height, so each thumbnail is requested as a square.
        glideRequest.apply(new RequestOptions().override(WidgetsCommonExtKt.dp2px(getContext(), 60))
                        .placeholder(ResourcesCompat.getDrawable(holder.itemView.getResources(), R.mipmap.ic_placeholder_default, null)))
                .into((ImageView) holder.getView(R.id.iv_media_selected));
        if (mIsCheckStatus) {
            // A getIsCurrent value of 0 selects the normal overlay, and any other value selects
            // the checked overlay.
            holder.setBackgroundResource(R.id.view_media_selected_overlay, item.getIsCurrent() == 0 ? R.drawable.shape_media_selected_normal_overlay : R.drawable.shape_media_selected_checked_overlay);
        }
    }
}
