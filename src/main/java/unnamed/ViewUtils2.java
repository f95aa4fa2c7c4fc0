package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Helpers for snapshotting views and combining animators.
 */
public class ViewUtils2 {

    public static final boolean SDK_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static final boolean SDK_JELLY_BEAN_MR2_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    public static final boolean SDK_PIE_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /**
     * Returns an {@link ImageView} which contains a snapshot of the given {@code view}. The
     * {@link ImageView}'s bounds will be set so that it appears in the same
     * position with the same dimensions as {@code view} (assuming that its parent is
     * {@code sceneRoot}.
     */
    public static View createSnapshot(ViewGroup sceneRoot, View view, View parent) {
        final Matrix matrix = new Matrix();
        // The parent's scroll offset is subtracted, so the snapshot lands where the view is drawn,
        // not where it would sit unscrolled.
        matrix.setTranslate(-parent.getScrollX(), -parent.getScrollY());
        // Maps view coordinates to window coordinates and then into sceneRoot's coordinates.
        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
        ViewMatrixUtils.transformMatrixToLocal(sceneRoot, matrix);

        final RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);

        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The bitmap may be null. The snapshot is then empty but is still measured and laid out at
        // the mapped bounds.
        final Bitmap bitmap = drawViewToBitmap(view, matrix, bounds, sceneRoot);

        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }

        snapshot.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        snapshot.layout(left, top, right, bottom);
        return snapshot;
    }

    public static Bitmap drawViewToBitmap(View view, Matrix matrix, RectF bounds, ViewGroup sceneRoot) {
        Bitmap bitmap = null;

        boolean viewIsDirty = false;
        boolean sceneRootIsAttached = false;
        if (SDK_KITKAT_OR_LATER) {
            // Before KitKat this check is skipped, so the view is always treated as attached.
            viewIsDirty = !view.isAttachedToWindow();
            if (sceneRoot != null) {
                sceneRootIsAttached = sceneRoot.isAttachedToWindow();
            }
        }

        ViewGroup parent = null;
        int index = 0;
        if (SDK_JELLY_BEAN_MR2_OR_LATER && viewIsDirty) {
            // On JBMR2 and above, if the view is detached then we draw it into
            // the scene root's overlay instead.
            if (!sceneRootIsAttached) {
                // Can't draw into the overlay of a detached scene root.
                return null;
            }

            // Remove the view from its position and add it to the overlay in the same
            // position.
            parent = (ViewGroup) view.getParent();
            // A detached view must still have a ViewGroup parent, because it is put back there at
            // the same index afterwards.
            index = parent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        }

        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());

        if (bitmapWidth > 0 && bitmapHeight > 0) {
            // limit the bitmap to 1024 * 1024 pixels
            float scale = Math.min(1, 1048576f / (bitmapWidth * bitmapHeight));
            bitmapWidth = Math.round(bitmapWidth * scale);
            bitmapHeight = Math.round(bitmapHeight * scale);
            // The bounds origin is moved to 0,0 before scaling, so the scaled drawing starts at
            // the bitmap's corner.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (SDK_PIE_OR_LATER) {
                // On Pie and later, the drawing is recorded into a Picture and the bitmap is built
                // from that recording.
                final Picture picture = new Picture();
                final Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // The view is restored to its original parent and child index. This also runs when a
        // zero-sized bound skipped the drawing.
        if (SDK_JELLY_BEAN_MR2_OR_LATER && viewIsDirty) {
            sceneRoot.getOverlay().remove(view);
            parent.addView(view, index);
        }

        return bitmap;
    }

    /**
     * Returns an AnimatorSet playing both animators together, or the other animator
     * if one of them is null.
     */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        // Returns null when both animators are null.
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }
}
