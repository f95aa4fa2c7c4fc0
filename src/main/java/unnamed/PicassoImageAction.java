/*
 * Loads a Picasso bitmap into an ImageView and reports success or failure to an optional callback.
 * On success the bitmap goes through PicassoUtils.setBitmap. On failure the error resource or
 * drawable is shown. If the view has already been released, both paths do nothing. Cancelling
 * drops the callback, so no later result reaches it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 图片加载
 */
public class PicassoImageAction extends PicassoAction<ImageView> {
    public ImageLoadCallback listener;
    public PicassoImageAction(Picasso picasso, ImageView target, PicassoRequestData Data, int mem, int net, int RId, Drawable drawable, String key,Object TAG, ImageLoadCallback callBack, boolean fadeIn) {
        super(picasso, target, Data, mem, net, RId, drawable,key,TAG, fadeIn);
        listener = callBack;
    }

    @Override public void cancel() {
        super.cancel();
        // Clearing the callback stops complete or error from reporting after a cancel.
        if (listener != null)
            listener = null;
    }

    @Override public void complete(Bitmap result, Picasso.LoadedFrom from) {
        if (result == null) {
            throw new AssertionError(
                    String.format("Attempted to complete action with no result!\n%s", this));
        }

        ImageView target = this.targetRef.get();
        // The target is only weakly held. If the view is gone, the result is dropped and no
        // callback fires.
        if (target == null) {
            return;
        }

        Context context = picasso.context;
        boolean indicatorsEnabled = picasso.m;
        PicassoUtils.setBitmap(target, context, result, from, this.fadeFlag, indicatorsEnabled);

        if (listener != null) {
            listener.onSuccess(); // callback
        }
    }

    @Override public void error() {
        ImageView target = this.targetRef.get();
        if (target == null) {
            return;
        }
        // A nonzero resource id wins over errorDrawable. If neither is set, the view is left
        // unchanged but the callback still gets onError.
        if (this.errorResId != 0) {
            target.setImageResource(this.errorResId);
        } else if (errorDrawable != null) {
            target.setImageDrawable(errorDrawable);
        }
        if (listener != null) {
            listener.onError(); // callback
        }
    }
}
