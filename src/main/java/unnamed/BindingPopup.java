/*
 * Base class for a dropdown popup whose content is a data-bound layout, holding the activity
 * through a soft reference. showAsDropDown calls ensureInitialized when needed, which runs
 * inflateLayout, initView, createPopupWindow, initData and afterInit in that order. It then dims
 * the activity window to 0.8 alpha before showing. On dismiss, alpha goes back to 1 and the
 * optional DismissListener is told. release dismisses the window and clears every reference.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.SoftReference;
import androidx.databinding.DataBindingUtil;

public abstract class BindingPopup<T extends ViewDataBinding> implements BindingHost {
    public BindingPopup(FragmentActivity activity) {
        activityRef = new SoftReference<FragmentActivity>(activity);
    }

    public T binding;
    public View rootView;
    public PopupWindow popupWindow;
    public SoftReference<FragmentActivity> activityRef;
    public BindingPopup.DismissListener dismissListener;

    public void showAsDropDown(View anchor){
        // A second call while the popup is visible is ignored, so the window is not dimmed or
        // shown twice.
        if(popupWindow!=null&&popupWindow.isShowing()){
            return;
        }
        // ensureInitialized repeats this check, so it can also be called directly to prepare the
        // popup ahead of time.
        if(popupWindow==null||rootView==null){
            ensureInitialized();
        }
        setWindowAlpha(0.8f);
        popupWindow.showAsDropDown(anchor,0,0);
        onShown();
    }

    public void ensureInitialized() {
        // createPopupWindow needs the rootView that inflateLayout sets, so inflation must come
        // first.
        if (rootView != null && popupWindow != null) return;
        inflateLayout();
        initView();
        createPopupWindow();
        initData();
        afterInit();
    }

    public void createPopupWindow(){
        popupWindow=new PopupWindow(rootView,getPopupWidth(),getPopupHeight());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the popup receives key input such as back while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                notifyDismiss();
            }
        });
    }

    public boolean isPopupShowing() {
        if (popupWindow == null) return false;
        return popupWindow.isShowing();
    }

    public final void inflateLayout() {
        // Zero or negative ids are rejected before anything is inflated.
        if (getLayoutId() <= 0) {
            throw new NullPointerException("layout Id is null ");
        }
        // Inflates with no parent, so the PopupWindow size set below decides width and height.
        rootView = View.inflate(activityRef.get(), getLayoutId(), null);
        binding = DataBindingUtil.bind(rootView);
    }

    public void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setWindowAlpha(float alpha) {
        if (!isBackgroundDimmable()) return;
        // Because the reference is soft, the activity may already be reclaimed; dimming is then
        // skipped.
        if (activityRef.get() == null) return;
        WindowManager.LayoutParams lp = activityRef.get().getWindow().getAttributes();
        lp.alpha = alpha;//背景的透明度 [0.0f,1f];
        activityRef.get().getWindow().setAttributes(lp);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Subclasses return false to leave the window undimmed on both show and dismiss.
     */
    public boolean isBackgroundDimmable() {
        return true;
    }

    public void onShown() {

    }

    public void setOnDismissListener(BindingPopup.DismissListener listener) {
        dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void release() {
        // Dismissing first fires the dismiss listener, which restores alpha and notifies, before
        // the references are cleared.
        if (isPopupShowing()) popupWindow.dismiss();
        popupWindow = null;
        rootView = null;
        binding = null;
        activityRef = null;
    }

    /**
     * Width fills the parent and height wraps the content; both are final, so subclasses cannot
     * change the size.
     */
    public final int getPopupWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public final int getPopupHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
