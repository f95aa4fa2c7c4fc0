/*
 * Popup for the shopping cart fragment that inflates a data-bound layout and hands the fragment
 * and itself to the binding. It then shows the window just above an anchor view. The fragment is
 * held weakly. showPopup builds the window through initPopup on first use and dims the activity to
 * 0.8 alpha, and the dismiss listener restores alpha 1.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;

import java.lang.ref.WeakReference;
import androidx.databinding.DataBindingUtil;

public class ShoppingCartPopup {

    public PopupWindow popupWindow;
    public View contentView;
    public WeakReference<ShoppingCartFragment> fragmentRef;

    public ShoppingCartPopup(ShoppingCartFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 改变背景
     */
    public void setWindowAlpha(float alpha) {

        // Skips dimming once the fragment has been collected.
        if(fragmentRef.get()==null){
            return;
        }
        if (fragmentRef != null) {
            WindowManager.LayoutParams lp = fragmentRef.get().getActivity().getWindow().getAttributes();
            lp.alpha = alpha;//背景的透明度 [0.0f,1f];
            fragmentRef.get().getActivity().getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initPopup() {

        // The inline assignment stores the inflated view in contentView before binding; the
        // fragment must still be alive to supply a context.
        PopShoppingFlashBinding binding = (PopShoppingFlashBinding) DataBindingUtil.bind(contentView = View.inflate(fragmentRef.get().getContext(), 2131559018, null));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // The fragment and this popup become binding variables, so the layout's bound expressions
        // can reach both.
        binding.setFragment(fragmentRef.get());
        binding.setPopup(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    public boolean isShowing() {
        return popupWindow!=null&&popupWindow.isShowing();
    }

    public void showPopup(View anchor) {
        if (popupWindow == null) initPopup();

        int[] anchorViewLocationOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorViewLocationOnScreen);

        // measure(0, 0) is UNSPECIFIED in both dimensions, so getMeasuredHeight gives the
        // content's natural height, which is needed to place it above the anchor.
        contentView.measure(0, 0);

        setWindowAlpha(0.8f);
        // y is the anchor's top minus the popup height plus 30dp, so the popup overlaps the anchor
        // by 30dp; at 3x density an anchor at y=1500 with a 400px popup gives 1500-400+90 = 1190.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                anchorViewLocationOnScreen[0], anchorViewLocationOnScreen[1] -
                        contentView.getMeasuredHeight() + DensityUtils.dp2px(30f));
    }
}
