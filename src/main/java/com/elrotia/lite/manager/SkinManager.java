package com.elrotia.lite.manager;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.R;
import com.elrotia.widgets.GlideUtils;

import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.m80;
import unnamed.n60;
import unnamed.q60;
import unnamed.re0;

public class SkinManager {
    private static volatile SkinManager instance;
    private static final Object OBJ = new Object();
    private SkinBean cacheSkinBean;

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

    /**
     * Cache and storage are written under the same lock as the first load in getSkinConfig, so
     * that load cannot replace a newer saved value with an older one.
     */
    public void saveSkinConfig(SkinBean skinBean) {
        synchronized (OBJ) {
            cacheSkinBean = skinBean;
            SPManager.SkinConfig.saveSkinConfig(skinBean);
        }
    }

    /**
     * Returns null when nothing is stored; storage is then read again on the next call.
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
     * Never returns null; an empty SkinBean stands in when nothing is stored.
     */
    public SkinBean getDefaultConfig() {
        SkinBean skinBean = getSkinConfig();
        return skinBean == null ? new SkinBean() : skinBean;
    }

    private SkinManager() {
    }

    /**
     * An empty url or any exception while building the request shows defaultResId instead.
     */
    public void loadImage(ImageView imageView, int defaultResId, String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                re0 options = (re0) ((re0) new re0().k(defaultResId)
                        .h(m80.d)
                        .X(defaultResId)
                        .W((int) DensityUtils.dp2px(2131165862), (int) DensityUtils.dp2px(2131165861))
                        .c())
                        .i();
                q60<Drawable> imageRequest = n60.t(imageView.getContext()).m(GlideUtils.INSTANCE.useWebpPicUrl(url));
                imageRequest.v0(ImageLoadUtils.thumbnailRequest(imageView.getContext(), url, R.drawable.vector_placeholder_square));
                imageRequest.a(options).B0(imageView);
            } else {
                imageView.setImageResource(defaultResId);
            }

        } catch (Exception ex) {
            imageView.setImageResource(defaultResId);
        }
    }
}
