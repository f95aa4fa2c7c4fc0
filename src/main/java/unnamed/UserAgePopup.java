/*
 * Shows a full-screen popup that lists age options and reports the tapped option to a registered
 * listener. The constructor inflates a data-bound layout, builds the PopupWindow and wires a
 * recycler adapter whose item clicks come back to onItemClick, which notifies the listener and
 * then dismisses. Callers fill the list with updateList before show. updateList also sets the
 * title, the current-age text and a top margin according to the type.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.bean.UserAgeBean;

import java.util.Iterator;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class UserAgePopup implements OnListItemClickListener<UserAgeBean> {
    public View contentView;
    public PopupWindow popupWindow;
    public OnAgeSelectedListener listener;
    public PopUserProfileEditBinding binding;
    public BindingRecyclerAdapter<UserAgeBean> adapter;

    public UserAgePopup() {
        initView();
    }

    @Override
    public void onItemClick(int pos, UserAgeBean data) {
        if (listener != null) {
            listener.onAgeSelected(data);
        }
        dismiss();
    }

    public void updateList(int type, String ageStr, List<UserAgeBean> list) {
        // A null or empty list returns early and leaves the previous title, text and items in
        // place.
        if (list == null || list.size() == 0) {
            return;
        }
        // Type 1 selects one title string and one top-margin dimension; any other value selects
        // the alternatives.
        int textId = type == 1 ? 2131886193 : 2131886081;
        binding.titleText.setText(ResourceUtils.getString(textId));
        binding.currentAgeText.setText(ageStr);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        int topMargin = type == 1 ? 2131165738 : 2131165430;
        layoutParams.topMargin = (int) DensityUtils.getDimension(topMargin);
        binding.contentLayout.setLayoutParams(layoutParams);

        // the currently selected age is not offered again
        Iterator<UserAgeBean> it = list.iterator();
        while (it.hasNext()) {
            UserAgeBean item = it.next();
            if (item.desc.equals(ageStr)) {
                // Removes the entry from the caller's own list, and only the first entry whose
                // desc equals ageStr; the break ends the loop right after removal, so the iterator
                // is not advanced again.
                list.remove(item);
                break;
            }
        }
        adapter.setItems(list);

    }

    public void setOnAgeSelectedListener(OnAgeSelectedListener listener) {
        this.listener = listener;
    }

    public void show(View rootView) {
        // Anchored to the top of the root view's window with no offset; at match-parent size it
        // covers the window.
        popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void initView() {
        contentView = View.inflate(ResourceUtils.getContext(), 2131559019, null);
        binding = (PopUserProfileEditBinding) DataBindingUtil.bind(contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with outside-touchable and focusable, the background drawable lets touches
        // outside the popup and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        adapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(), null, 2131558833);
        adapter.setItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ResourceUtils.getContext()));
        // Makes this popup available to the layout's binding expressions.
        binding.setPopup(this);
    }

    public boolean isShowing() {
        // The null check covers calls made before initView has created the window.
        return popupWindow != null && popupWindow.isShowing();
    }

}
