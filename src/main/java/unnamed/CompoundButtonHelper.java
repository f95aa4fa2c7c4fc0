/*
 * Keeps a compound button's button drawable tinted with a stored color list and blend mode.
 * loadFromAttributes reads the drawable and tint attributes from XML. Each tint setter records its
 * value plus a has-flag, then calls applyButtonTint, which wraps and mutates the current drawable,
 * applies only the flagged parts and sets it back on the view. onCheckedChanged reapplies tint on
 * alternate calls, using mInternalUpdating as the toggle.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public class CompoundButtonHelper {

    /**
     * Null is a storable value, so mHasButtonTint, not nullness, decides whether this list is
     * applied.
     */
    public ColorStateList mButtonTintList = null;

    public PorterDuff.Mode mButtonTintMode = null;

    /**
     * Set by the setters and never cleared here, so a deliberately null tint list or mode is still
     * applied afterwards.
     */
    public boolean mHasButtonTint = false;
    public boolean mHasButtonTintMode = false;

    public boolean mInternalUpdating;

    @NonNull
    public final CompoundButton mView;

    public CompoundButtonHelper(@NonNull CompoundButton view) {
        mView = view;
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        mButtonTintList = tint;
        mHasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getSupportButtonTintList() {
        return mButtonTintList;
    }

    public void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
        mButtonTintMode = tintMode;
        mHasButtonTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return mButtonTintMode;
    }

    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {

        final Context context = mView.getContext();
        int[] attrsArray = R.styleable.CompoundButton;

        // The obtained array must be recycled; the finally block does so even if a drawable lookup
        // throws.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, attrsArray,
                defStyleAttr, 0/* defStyleRes */);
        ViewCompat.saveAttributeDataForStyleable(mView, context, attrsArray, attrs, a.getWrappedTypeArray(),
                defStyleAttr, 0 /* defStyleRes */);

        try {
            boolean setBuiltInDrawable = false;
            // buttonCompat wins when it resolves; a NotFoundException is swallowed and a resource
            // id of 0 is skipped, and both cases fall through to android:button.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        mView.setButtonDrawable(AppCompatResources.getDrawable(
                                mView.getContext(), resourceId));
                        setBuiltInDrawable = true;
                    } catch (Resources.NotFoundException nfe) {
                        // fall back to android:button below
                    }
                }
            }

            // Lookup failure here is not caught, so NotFoundException propagates after the array
            // is recycled.
            if (!setBuiltInDrawable && a.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    mView.setButtonDrawable(AppCompatResources.getDrawable(mView.getContext(), resourceId));
                }
            }

            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(mView, a.getColorStateList(
                        R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // A missing value reads as -1 and parseTintMode falls back to the given null for
                // unrecognized values, so the mode may be set to null.
                CompoundButtonCompat.setButtonTintMode(mView, DrawableUtils.parseTintMode(a.getInt(
                        R.styleable.CompoundButton_buttonTintMode, -1), null));
            }

        } finally {
            a.recycle();
        }
    }

    /**
     * Before API 17 adds the button drawable's intrinsic width to the caller's padding; from API
     * 17 on the value is returned unchanged. Example: superPadding 10 with a 32-wide drawable
     * gives 42 on older devices, 10 otherwise.
     */
    public int getCompoundPaddingWidth(int superPadding) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(mView);
            if (buttonDrawable != null) {
                superPadding += buttonDrawable.getIntrinsicWidth();
            }
        }

        return superPadding;
    }

    /**
     * The flag toggles on each call: the first call sets it and reapplies tint, the next clears it
     * and does nothing, and so on.
     */
    public void onCheckedChanged() {
        if (mInternalUpdating) {
            mInternalUpdating = false;
        } else {
            mInternalUpdating = true;
            applyButtonTint();
        }
    }

    /**
     * Does nothing without a drawable or when neither setter has run. Mutating after wrapping
     * keeps tint changes off other users of the same drawable resource, and copying the view's
     * drawable state makes the tinted drawable show the current checked or pressed look.
     */
    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(mView);
        if (buttonDrawable != null && (mHasButtonTint || mHasButtonTintMode)) {
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

            if (mHasButtonTint) {
                DrawableCompat.setTintList(buttonDrawable, mButtonTintList);
            }
            if (mHasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, mButtonTintMode);
            }

            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(mView.getDrawableState());
            }
            mView.setButtonDrawable(buttonDrawable);
        }
    }
}
