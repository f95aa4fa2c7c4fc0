/*
 * Loads picker images into an ImageView with Glide at high priority, scaled with fitCenter;
 * loadGifImage does the same but decodes the source as an animated GIF.
 */
package com.elrotia.widgets.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.elrotia.widgets.matisse.engine.ImageEngine;

/**
 * ImageEngine on Glide.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().priority(Priority.HIGH).fitCenter();
        // The size is overridden only when both sides are positive; e.g. (300, -1) or (0, 0)
        // leaves Glide to size from the view.
        if (resizeX > 0 && resizeY > 0) {
            options = options.override(resizeX, resizeY);
        }
        Glide.with(context).load(uri).apply(options).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().priority(Priority.HIGH).fitCenter();
        if (resizeX > 0 && resizeY > 0) {
            options = options.override(resizeX, resizeY);
        }
        // asGif comes before load, so the request decodes into an animated GIF drawable and not a
        // still image.
        Glide.with(context).asGif().load(uri).apply(options).into(imageView);
    }
}
