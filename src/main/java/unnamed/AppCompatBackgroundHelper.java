/*
 * Manages a view's background tint from two sources: a default tint that the drawable manager
 * gives for the background resource (internalBackgroundTint), and a tint set through
 * setBackgroundTintList or setBackgroundTintMode (backgroundTint). loadFromAttributes seeds both
 * sources from XML. The onSetBackground callbacks replace the default tint whenever the background
 * changes. Every path ends in applySupportBackgroundTint, which reads the view's current
 * background and drawable state. If shouldApplyFrameworkTint allows it and the view reports its
 * own tint list or mode, that tint wins; otherwise backgroundTint wins over
 * internalBackgroundTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class AppCompatBackgroundHelper {

    @NonNull
    public final View view;

    public final AppCompatDrawableManager drawableManager;

    /**
     * -1 means no background resource id is known, as after a drawable is set directly or when the
     * background attribute is absent.
     */
    public int backgroundResId = -1;

    public TintInfo internalBackgroundTint;
    public TintInfo backgroundTint;
    /**
     * Scratch TintInfo reused by tintBackgroundFromView; it is cleared at the start of each call,
     * so nothing carries over between calls.
     */
    public TintInfo tmpInfo;

    public AppCompatBackgroundHelper(@NonNull View view) {
        this.view = view;
        this.drawableManager = AppCompatDrawableManager.get();
    }

    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs,
                R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.ViewBackgroundHelper, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                backgroundResId = a.getResourceId(
                        R.styleable.ViewBackgroundHelper_android_background, -1);
                // The default tint is looked up by resource id, so it can only be set when the
                // background attribute is present.
                ColorStateList tint = drawableManager.getTintList(
                        view.getContext(), backgroundResId);
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(view,
                        a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompat.setBackgroundTintMode(view, DrawableUtils.parseTintMode(
                        a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // The typed array is recycled in finally, so it is released even if reading an
            // attribute throws.
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        // Update the default background tint
        setInternalBackgroundTint(
                drawableManager != null
                        ? drawableManager.getTintList(view.getContext(), resId)
                        : null
        );
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable background) {
        // This should clear any background tint
        backgroundResId = -1;
        // A drawable set directly has no resource id for the drawable manager to look up, so no
        // default tint can apply to it.
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tint) {
        // The TintInfo is created on first use; until then getSupportBackgroundTintList and
        // getSupportBackgroundTintMode return null.
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        backgroundTint.mTintList = tint;
        // mHasTintList is set even when tint is null, so an explicit null still counts as a set
        // tint and keeps backgroundTint ahead of internalBackgroundTint in
        // applySupportBackgroundTint.
        backgroundTint.mHasTintList = true;

        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return backgroundTint != null ? backgroundTint.mTintList : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTint != null ? backgroundTint.mTintMode : null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        backgroundTint.mTintMode = tintMode;
        backgroundTint.mHasTintMode = true;

        applySupportBackgroundTint();
    }

    public void applySupportBackgroundTint() {
        final Drawable background = view.getBackground();
        if (background != null) {
            // Returning here skips both fallbacks, so the view's own tint replaces backgroundTint
            // and internalBackgroundTint rather than combining with them.
            if (shouldApplyFrameworkTint() && tintBackgroundFromView(background)) {

                return;
            }

            // backgroundTint takes priority; internalBackgroundTint is used only while no tint has
            // been set through the setters.
            if (backgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background, backgroundTint,
                        view.getDrawableState());
            } else if (internalBackgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background, internalBackgroundTint,
                        view.getDrawableState());
            }
        }
    }

    public void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (internalBackgroundTint == null) {
                internalBackgroundTint = new TintInfo();
            }
            internalBackgroundTint.mTintList = tint;
            internalBackgroundTint.mHasTintList = true;
        } else {
            internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * Example: on API 21 this is always true. On API 23 it is true only while a default tint
     * exists, so a resource with no managed tint leaves tinting to the support path. Below 21 it
     * is false.
     */
    public final boolean shouldApplyFrameworkTint() {
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk > Build.VERSION_CODES.LOLLIPOP) {
            return internalBackgroundTint != null;
        } else if (sdk == Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return false;
    }

    public final boolean tintBackgroundFromView(@NonNull Drawable drawable) {
        if (tmpInfo == null) {
            tmpInfo = new TintInfo();
        }
        final TintInfo info = tmpInfo;
        info.clear();

        // List and mode are read back through ViewCompat, and the tint is applied when either is
        // present; a mode with no list still tints and returns true.
        final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
            info.mHasTintList = true;
            info.mTintList = tintList;
        }

        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(view);
        if (mode != null) {
            info.mHasTintMode = true;
            info.mTintMode = mode;
        }

        if (info.mHasTintList || info.mHasTintMode) {
            AppCompatDrawableManager.tintDrawable(drawable, info, view.getDrawableState());
            return true;
        }

        return false;
    }
}
