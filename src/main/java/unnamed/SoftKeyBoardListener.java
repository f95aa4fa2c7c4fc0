/*
 * Registers a global layout listener on the root view in the constructor. On each layout pass it
 * compares the window's visible height with the last height kept in visibleHeight. The first pass
 * only records that height. Changes of 200 pixels or less are ignored and leave the stored height
 * as it is; larger changes are reported and become the new baseline. Only release unregisters the
 * listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over a screen: the visible height of the screen's
 * root shrinking (growing) by more than 200 pixels. release stops listening.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private OnSoftKeyBoardChangeListener listener;
    private int visibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int keyHeight);

        void keyBoardHide(int keyHeight);
    }

    public SoftKeyBoardListener(View anyView) {
        rootView = anyView.getRootView();
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > 200) {
                if (listener != null) listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > 200) {
                if (listener != null) listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }
}
