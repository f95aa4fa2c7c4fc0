/*
 * Wraps an image but reports a chosen size, falling back to the wrapped image's size when none is
 * given, and keeps its own crop rectangle clipped to that size.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An image wrapper that reports its own size and crop rect instead of the wrapped image's.
 */
public final class ResizableImageProxy extends ForwardingImage {

    public final int width;
    public final int height;
    public final ImageInfo info;
    @Nullable
    public Rect cropRect;

    public ResizableImageProxy(Closeable2 image, ImageInfo info) {
        this(image, null, info);
    }

    public ResizableImageProxy(Closeable2 image,
                               @Nullable Size dstSize, ImageInfo info) {
        super(image);
        if (dstSize == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = dstSize.getWidth();
            this.height = dstSize.getHeight();
        }
        this.info = info;
    }

    @Override
    public synchronized void setCropRect(@Nullable Rect srcRect) {
        if (srcRect != null) {
            srcRect = new Rect(srcRect);
            // Works on a copy and then clips it to the reported bounds: for a 100x50 image, (80,
            // 40, 150, 90) becomes (80, 40, 100, 50), and a rect with no overlap becomes empty.
            if (!srcRect.intersect(0, 0, getWidth(), getHeight())) {
                srcRect.setEmpty();
            }
        }
        cropRect = srcRect;
    }

    @Override
    @NonNull
    public synchronized Rect getCropRect() {
        // Returns a copy, or the full frame when no crop is set, so callers cannot alter the
        // stored rect.
        return cropRect == null ? new Rect(0, 0, getWidth(), getHeight()) : new Rect(cropRect);
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    @Override
    @NonNull
    public ImageInfo getInfo() {
        return info;
    }
}
