/*
 * Shows a promotion picker in a PopupWindow over the host activity. initViews builds the list and
 * popup once at construction, and bindPromotions loads the items and checks the current one.
 * showPopup places the popup above or below an anchor and dims the window. Tapping an item checks
 * only that item, dismisses the popup and reports it with the stored goodsInfo. Dismissal always
 * restores full window alpha.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.PromotionInfoBean;
import androidx.databinding.DataBindingUtil;

public class PromotionPopupWindow implements OnListItemClickListener<PromotionInfoBean> {
    /**
     * Anchor's on-screen x and y, refilled on each showPopup call.
     */
    public int location[] = new int[2];
    public FragmentActivity activity;
    public View contentView;
    public PopupWindow popupWindow;
    public PopupPromotionBinding binding;
    public BindingRecyclerAdapter<PromotionInfoBean> adapter;
    public PromotionListener listener;
    /**
     * Stored by bindPromotions and handed back with the chosen promotion; it stays null if no bind
     * has happened.
     */
    public GoodsInfo goodsInfo;

    public PromotionPopupWindow(FragmentActivity activity, PromotionListener listener) {
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    @Override
    public void onItemClick(int pos, PromotionInfoBean promotionInfoBean) {
        AppLogger.log("-PromotionInfoBean");
        // Unchecks every item first, so exactly one item is checked after the tap.
        for (PromotionInfoBean infoBean : adapter.getItems()) {
            infoBean.isCheck = false;
        }
        promotionInfoBean.isCheck = true;
        adapter.refresh();
        // Dismissing fires the dismiss listener, which resets the window alpha before the listener
        // is notified.
        dismissPopup();
        listener.onPromotionSelected(promotionInfoBean, goodsInfo);
    }

    public void bindPromotions(long promotionId, PromotionBean promotionBean, GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        for (PromotionInfoBean infoBean : promotionBean.promotions) {
            // Checks only items whose promotionId equals the given id; if none match, nothing is
            // checked.
            infoBean.isCheck = infoBean.promotionId == promotionId;
        }
        adapter.setItems(promotionBean.promotions);
        adapter.setItemClickListener(this);

    }

    public void showPopup(View anchorView, View parentView) {
        anchorView.getLocationOnScreen(location);
        // Measuring with unspecified specs yields the content's natural height before the popup
        // has been shown.
        contentView.measure(0, 0);
        setBackgroundAlpha(0.8f);
        int popupH = DensityUtils.getDimensionPixelSize(2131165711);
        int windowH = DensityUtils.getScreenHeight();
        // Example: screen 2000, anchor y 1700, content 400, popupH 100. Since 300 < 500, the popup
        // opens above at y 1300; otherwise it drops down below the anchor.
        if (windowH - location[1] < contentView.getMeasuredHeight() + popupH) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - contentView.getMeasuredHeight());
        } else {
            popupWindow.showAsDropDown(anchorView, 0, 0);
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Without an activity, there is no window to dim, so the call does nothing.
        if (activity == null)
            return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void initViews() {
        contentView = View.inflate(activity, 2131559015, null);
        binding = (PopupPromotionBinding) DataBindingUtil.bind(this.contentView);
        adapter = new BindingRecyclerAdapter<PromotionInfoBean>(activity, null, 2131558863);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置焦点
        popupWindow.setFocusable(true);
        // 设置pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 dimming applied in showPopup.
                setBackgroundAlpha(1f);
            }
        });
    }
}
