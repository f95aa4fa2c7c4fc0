/*
 * Shows a list of picked pictures as a four-column grid, with each cell bound to its bean and
 * position. A tap on the picture or its overlay opens that picture alone in the image viewer. A
 * tap on delete drops the bean from the adapter's list and redraws the grid.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.MultiPicChooseBean;

import java.util.ArrayList;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemMultiPicChooseBindingImpl;
import unnamed.ViewMultiPicChooseBinding;

/**
 * 选好的图片格子（view_multi_pic_choose，每格 item_multi_pic_choose）：点图看大图，点叉删掉这一格
 */
public class MultiPicChooseView extends BaseCustomView<ViewMultiPicChooseBinding> {
    public BindingRecyclerAdapter<MultiPicChooseBean> adapter;

    public MultiPicChooseView(Context context) {
        super(context);
    }

    public MultiPicChooseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_multi_pic_choose;
    }

    @Override
    public void initView(Context context) {
        adapter = new BindingRecyclerAdapter<>(context, new ArrayList<>(), R.layout.item_multi_pic_choose);
        adapter.setViewHandler(this);
        // Each bind sets the cell's bean and position, so the click methods below receive the
        // current values.
        adapter.setItemBinder((binding, position, viewType, item) -> {
            ((ItemMultiPicChooseBindingImpl) binding).setBean((MultiPicChooseBean) item);
            ((ItemMultiPicChooseBindingImpl) binding).setPosition(position);
            // The cell takes its click handler as its "view" variable, which has the presenter's
            // id, not the view handler's, so it is set here.
            ((ItemMultiPicChooseBindingImpl) binding).setView(this);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
    }

    public void onImageClick(View view, Integer position, MultiPicChooseBean bean) {
        // A bean without imgUrlString is ignored rather than opened.
        if (bean != null && bean.imgUrlString != null) {
            // The context must be a FragmentActivity for this cast; the viewer opens at index 0 of
            // the single picture.
            AppRouter.openSingleImage((FragmentActivity) getContext(), bean.imgUrlString, 0);
        }
    }

    public void onDeleteClick(Integer position, MultiPicChooseBean bean) {
        // Removes the first bean equal to this one, not the entry at position.
        adapter.getItems().remove(bean);
        adapter.refresh();
    }

    public void onOverlayClick(Integer position, MultiPicChooseBean bean) {
        // The overlay acts as a tap on the picture; no view is passed.
        onImageClick(null, position, bean);
    }
}
