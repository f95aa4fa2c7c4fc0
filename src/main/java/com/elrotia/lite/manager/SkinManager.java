/*
 * Keeps the skin configuration as a lazily created singleton, with an in-memory SkinBean in front
 * of SPManager storage, and loads skin images into ImageViews with Glide. Writes update both the
 * cache and storage under one lock. Reads load from storage once, then serve the cached value.
 */
package com.elrotia.lite.manager;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.R;
import com.elrotia.widgets.GlideUtils;

import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class SkinManager {
    private static volatile SkinManager instance;
    private static final Object OBJ = new Object();
    private volatile SkinBean cacheSkinBean;

    /**
     * Double-checked locking on OBJ; instance is volatile, so a thread that sees it non-null also
     * sees the constructed object.
     */
    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (OBJ) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    public void saveSkinConfig(SkinBean skinBean) {
        synchronized (OBJ) {
            cacheSkinBean = skinBean;
            SPManager.SkinConfig.saveSkinConfig(skinBean);
        }
    }

    /**
     * If storage holds nothing, cacheSkinBean stays null and every call tries storage again.
     */
    public SkinBean getSkinConfig() {
        if (cacheSkinBean == null) {
            synchronized (OBJ) {
                if (cacheSkinBean == null) {
                    cacheSkinBean = SPManager.SkinConfig.getSkinConfig();
                }
            }
        }
        return cacheSkinBean;
    }

    /**
     * Falls back to a new empty SkinBean, so callers never receive null.
     */
    public SkinBean getDefaultConfig() {
        SkinBean skinBean = getSkinConfig();
        return skinBean == null ? new SkinBean() : skinBean;
    }

    private SkinManager() {
    }

    /**
     * With a non-empty URL, Glide loads the WebP form of the URL at a fixed size taken from
     * dimension resources, center-cropped, with defaultResId as placeholder and error image. An
     * empty URL, or any exception while building the request, shows defaultResId directly.
     */
    public void loadImage(ImageView imageView, int defaultResId, String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                RequestOptions options = new RequestOptions().error(defaultResId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(defaultResId)
                        .override((int) DensityUtils.getDimension(2131165862), (int) DensityUtils.getDimension(2131165861))
                        .centerCrop()
                        .dontAnimate();
                RequestBuilder<Drawable> imageRequest = Glide.with(imageView.getContext()).load(GlideUtils.INSTANCE.useWebpPicUrl(url));
                imageRequest.error(ImageLoadUtils.thumbnailRequest(imageView.getContext(), url, R.drawable.vector_placeholder_square));
                imageRequest.apply(options).into(imageView);
            } else {
                imageView.setImageResource(defaultResId);
            }

        } catch (Exception ex) {
            imageView.setImageResource(defaultResId);
        }
    }
}
