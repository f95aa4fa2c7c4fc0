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

import unnamed.n60;
import unnamed.ol;
import unnamed.q60;
import unnamed.re0;

public class MediaSelectedRvAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    /**
     * One request object is shared by all rows. Each bind sets the uri and target on it again.
     */
    private final q60<Drawable> glideRequest;
    private boolean mIsCheckStatus = false;

    public MediaSelectedRvAdapter(Context context, int layoutResId, @Nullable List<Item> data, boolean isCheckStatus) {
        super(layoutResId, data);
        // Fixed at construction; it decides whether rows get a selection overlay.
        mIsCheckStatus = isCheckStatus;
        glideRequest = n60.t(context).c();
    }

    @Override
    public void convert(BaseViewHolder holder, Item item) {
        glideRequest.F0(item.uri);
        // The thumbnail size is 60dp converted to pixels for the device density.
        glideRequest.a(new re0().V(WidgetsCommonExtKt.dp2px(getContext(), 60))
                        .Y(ol.f(holder.itemView.getResources(), R.mipmap.ic_placeholder_default, null)))
                .B0((ImageView) holder.getView(R.id.iv_media_selected));
        if (mIsCheckStatus) {
            // An isCurrent of 0 gets the normal overlay; any other value gets the checked overlay.
            holder.setBackgroundResource(R.id.view_media_selected_overlay, item.getIsCurrent() == 0 ? R.drawable.shape_media_selected_normal_overlay : R.drawable.shape_media_selected_checked_overlay);
        }
    }
}
