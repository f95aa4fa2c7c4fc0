/*
 * Lists the areas of a PostCodeAddressBean in a dialog. A tap reports the area to an optional
 * listener, then, if it was not already checked, makes it the only checked area, refreshes and
 * dismisses. addressBean must be set before the view is built, because initView reads
 * addressBean.areas.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.PostCodeAddressBean;

import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.OnListItemClickListener;
import unnamed.PostCodeAreaChooseDialogBinding;

public class PostCodeAreaChooseDialogFragment extends BaseDialogFragment<PostCodeAreaChooseDialogBinding> implements OnListItemClickListener<PostCodeAddressBean.AreasBean> {

    public PostCodeAddressBean addressBean;
    public BaseRecyclerAdapter adapter;
    /**
     * Optional. When null, a tap only updates the check flags and closes the dialog.
     */
    public AreaSelectListener areaListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postcode_area_choose;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        binding.setDialogFragment(this);
        adapter = new BindingRecyclerAdapter<>(getContext(), addressBean.areas, R.layout.item_address_postcode_text);
        adapter.setItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.titleText.setText(R.string.select_area);
        adapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(int position, PostCodeAddressBean.AreasBean data) {
        // The listener is told before the checked test. Tapping the area that is already checked
        // still reports it, but the dialog stays open.
        if (areaListener != null) {
            areaListener.onAreaSelected(data);
        }
        if(data.isCheck){
            return;
        }
        // Clearing every flag before setting one keeps a single selection. For example, with A
        // checked, tapping B clears A, checks B, refreshes and dismisses.
        for (PostCodeAddressBean.AreasBean areasBean : addressBean.areas) {
            areasBean.isCheck = false;
        }
        data.isCheck = true;
        adapter.refresh();
        dismiss();
    }

    @Override
    public void initData(Context context) {}

    @Override
    public void initListener(Context context) {}

    /**
     * Receives the tapped area, including one that was already checked.
     */
    public interface AreaSelectListener {
        void onAreaSelected(PostCodeAddressBean.AreasBean selectAreaBean);
    }

}
