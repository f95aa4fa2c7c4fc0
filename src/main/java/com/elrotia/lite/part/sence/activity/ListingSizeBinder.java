/*
 * Sizes each listing cell of the grid built by SelectiveItemBinder, setting only its height from
 * the screen width, the column count and the spacing.
 */
package com.elrotia.lite.part.sence.activity;

import android.view.ViewGroup;

import com.chad.library.R;
import com.elrotia.lite.bean.SenceSelectivesListBean;

import unnamed.DensityUtils;
import unnamed.ItemBinder;
import unnamed.SenceItemBindingBase;

public class ListingSizeBinder implements ItemBinder<SenceSelectivesListBean.ListingsBean, SenceItemBindingBase> {
    public final SelectiveItemBinder selectiveBinder;
    public final float spacing;
    public final int spanCount;

    public ListingSizeBinder(SelectiveItemBinder binder, float spacing, int count) {
        this.selectiveBinder = binder;
        this.spacing = spacing;
        this.spanCount = count;
    }

    @Override
    public void bind(SenceItemBindingBase t, int p, int count, SenceSelectivesListBean.ListingsBean listings) {
        // The usable width is the screen width minus a dp_15 margin on each side.
        float width = (DensityUtils.getScreenWidth(selectiveBinder.activity) - (DensityUtils.getDimension(R.dimen.dp_15) * 2));
        ViewGroup.LayoutParams lp = t.rootLayout.getLayoutParams();
        // Height is the width left after spanCount - 1 gaps, split over spanCount columns; e.g.
        // 990px width, 30px spacing and 3 columns give (990 - 60) / 3 = 310px.
        lp.height = (int) ((width - (spacing * (spanCount - 1))) / spanCount);
        t.rootLayout.setLayoutParams(lp);
    }
}
