/*
 * Shows an after-sales request panel whose data arrives through the bindAfterSalesData adapter,
 * which calls initAfterSalesData. For from type 0 that method builds the reason choices from a
 * string array, preselects the first one and gives the bean a new apply record with reason type 1.
 * It then binds the bean, this view as presenter, and an observable goods count that starts at the
 * order count. The count buttons keep that quantity between 1 and the order count. The reason
 * dialog is built once, and each pick writes a 1-based reason type back into the bean. The count,
 * reason and dialog methods read fields set by initAfterSalesData, so it must run first.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.AfterSalesChooseBean;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.widget.dialogfragment.AfterSalesChooseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewAfterSalesDetailsBinding;
import unnamed.ChooseListener;
import unnamed.AppLogger;

public class AfterSalesDetailsView extends BaseCustomView<ViewAfterSalesDetailsBinding> {
    public int fromType;
    public AfterSalesDetailsBean detailsBean;
    public ObservableInt goodsCount;
    public AfterSalesChooseDialogFragment chooseDialog;
    public AfterSalesChooseBean chosenReason;
    public List<AfterSalesChooseBean> chooseList;

    public AfterSalesDetailsView(Context context) {
        super(context);
    }

    public AfterSalesDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559069;
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    /**
     * Null data returns before any field changes. Only from type 0 builds chooseList and replaces
     * data.apply. Other from types keep whatever apply the bean already carries, and chooseList
     * keeps its previous value.
     */
    public void initAfterSalesData(int from, AfterSalesDetailsBean data) {
        if (data == null) return;
        AppLogger.debug("initAfterSalesData" + from);
        if (from == 0) {
            String[] items = getResources().getStringArray(R.array.after_sales_reasons);
            chooseList = new ArrayList<>();
            for (String item : items) {
                AfterSalesChooseBean chooseBean = new AfterSalesChooseBean(item);
                chooseList.add(chooseBean);
            }
            // The reasons array needs at least one entry, or get(0) throws.
            chosenReason = chooseList.get(0);
            chosenReason.isCheck = true;
            // Any earlier apply is discarded. Reason type 1 pairs with chooseList[0] under the
            // position + 1 rule used in the dialog listener.
            data.apply = new AfterSalesDetailsBean.ApplyBean();
            //default
            data.apply.setReasonType(1);
        }
        fromType = from;
        detailsBean = data;
        binding.setBean(detailsBean);
        binding.setPresenter(this);
        binding.setFromType(fromType);
        // The quantity starts at the maximum. With order.count 3 it starts at 3, so increase does
        // nothing until decrease has run.
        goodsCount = new ObservableInt(data.order.count);
        binding.setGoodsCount(goodsCount);
        binding.setPresenter(this);
    }

    public void increaseGoodsCount() {
        // Upper clamp: with order.count 3 and a current value of 3 this returns unchanged.
        // ObservableInt.set notifies the bound views.
        if (goodsCount.get() >= detailsBean.order.count) {
            return;
        }
        goodsCount.set(goodsCount.get() + 1);
    }

    public void decreaseGoodsCount() {
        // Lower clamp: the quantity never drops below 1.
        if (goodsCount.get() <= 1) {
            return;
        }
        goodsCount.set(goodsCount.get() - 1);
    }

    public int getGoodsCount() {
        return goodsCount.get();
    }

    public int getAfterSalesReasonPosition() {
        // The value is 1-based: the first reason in the list gives 1.
        return detailsBean.apply.reasonType;
    }

    public String getAfterSalesReasonText() {
        // chosenReason is only assigned for from type 0 or after a dialog pick.
        return chosenReason.text.toString();
    }

    public void showReasonDialog() {
        // The dialog is created once. Its title and list are captured here, so a chooseList
        // rebuilt later is not passed to an existing dialog.
        if (chooseDialog == null) {
            chooseDialog = new AfterSalesChooseDialogFragment();
            chooseDialog.setOnSelectedListener(new ChooseListener() {
                @Override
                public void onChoose(int position, AfterSalesChooseBean bean) {
                    // Converts the 0-based dialog position to the stored reason type, so position
                    // 0 gives 1. The same apply object is then passed back through setApply.
                    detailsBean.apply.setReasonType(position + 1);
                    chosenReason = bean;
                    detailsBean.setApply(detailsBean.apply);
                }
            });
            chooseDialog.setData(binding.reasonTitle.getText().toString(), chooseList);
        }
        // The hosting context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) getContext();
        chooseDialog.showDialog(activity.getSupportFragmentManager());
    }

    public void openGoodsDetails() {
        // Only the sku listing id, title and image come from the bean. The remaining arguments are
        // fixed at 0, 0L and false.
        CommonGoodsDetailsActivity.Companion.start(getContext(), detailsBean.sku.listingId, 0L, detailsBean.sku.title, 0, 0,  detailsBean.sku.image,false);
    }

    /**
     * With requireAll false, a missing attribute arrives as 0 or null, and null data stops in
     * initAfterSalesData.
     */
    @BindingAdapter(requireAll = false, value = {"onAfterSalesFromType", "onAfterSalesDetailsBean"})
    public static void bindAfterSalesData(AfterSalesDetailsView afterSalesView, int fromType, AfterSalesDetailsBean data) {
        afterSalesView.initAfterSalesData(fromType, data);
    }
}
