package unnamed;

import android.view.View;

/**
 * The click listener that data binding makes for an android:onClick expression of a layout. It
 * hands each click, with the source id the binding gave it, back to the binding, whose onClick
 * runs the expression for that id.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /** Implemented by a binding that has click expressions. */
    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
