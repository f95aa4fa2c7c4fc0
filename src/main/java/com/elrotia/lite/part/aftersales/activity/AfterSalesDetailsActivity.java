/*
 * Shows one after-sales application, either from a details object passed in the intent or by
 * loading it from the view model by apply id. onDetailsLoaded stores the details, fills a
 * three-column grid of attachments (video first) and shows the bottom actions when they apply.
 * While the application has status 3, it also builds a progress log chosen by service type and
 * fills texts for the current work step. Cancelling goes through a confirmation dialog to the view
 * model, and onCancelSuccess posts an EventBus event and marks the local copy with status -3.
 */
package com.elrotia.lite.part.aftersales.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.AfterSaleImageBean;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.part.aftersales.viewmodel.AfterSalesDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CancelOrderSuccessEvent;
import unnamed.ActivityAfterSalesDetailsBinding;
import unnamed.AppRouter;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.DetailsView;
import unnamed.DialogUtil;
import unnamed.OnListItemClickListener;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(AfterSalesDetailsViewModel.class)
public class AfterSalesDetailsActivity extends BasePageManageActivity<AfterSalesDetailsViewModel, ActivityAfterSalesDetailsBinding> implements DetailsView, OnListItemClickListener<AfterSaleImageBean> {

    /**
     * Set only when the details are loaded remotely, and read by onReload. The click handlers use
     * detailsBean.apply.applyId instead.
     */
    public long applyId;
    /**
     * Read from the intent extra and bound to the layout as its status value.
     */
    public int activityFromType;
    /**
     * Shared by every handler and by buildAfterSaleImages, so they all rely on onDetailsLoaded
     * having run first.
     */
    public AfterSalesDetailsBean detailsBean;

    @Override
    public void onDetailsLoaded(AfterSalesDetailsBean afterSalesDetails) {
        // Stored before building the image list because buildAfterSaleImages reads this field, not
        // the parameter.
        detailsBean = afterSalesDetails;
        binding.setAfterSalesDetails(afterSalesDetails);
        binding.setStatusCode(1);
        binding.setViewModel(this);
        binding.setStatus(activityFromType);
        pageManager.showContent();

        List<AfterSaleImageBean> imgList = buildAfterSaleImages();

        BaseRecyclerAdapter imageAdapter = new BindingRecyclerAdapter(this, imgList, 2131558705);
        imageAdapter.setItemClickListener(this);
        // Three columns, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        binding.goodsRecycler.setAdapter(imageAdapter);
        binding.goodsRecycler.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the grid moves with the outer detailsScroll instead of
        // scrolling by itself.
        binding.goodsRecycler.setNestedScrollingEnabled(false);

        // The bottom layout is shown only for service type 2 or 4 with status 4; nothing here
        // hides it again.
        if ((afterSalesDetails.apply.serviceType == 2 || afterSalesDetails.apply.serviceType == 4) && afterSalesDetails.apply.status == 4) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        if (afterSalesDetails.apply.status == 3) {
            String[] stringArray = new String[0];
            List<AfterSalesDetailsBean.ProgressBean.WorkListBean> workList = new ArrayList<>();

            // Each service type from 1 to 5 picks its own string array and view-model builder. Any
            // other type keeps an empty array and an empty list.
            switch (afterSalesDetails.apply.serviceType) {
                case 1:
                    stringArray = ResourceUtils.getResources().getStringArray(R.array.after_sales_progress_type_1);
                    workList = viewModel.buildDefaultWorkList(stringArray);
                    break;
                case 2:
                    stringArray = ResourceUtils.getResources().getStringArray(R.array.after_sales_progress_type_2);
                    workList = viewModel.buildSpecialWorkList(stringArray);
                    break;
                case 3:
                    stringArray = ResourceUtils.getResources().getStringArray(R.array.after_sales_progress_type_3);
                    workList = viewModel.buildIndexedWorkList(stringArray);
                    break;
                case 4:
                    stringArray = ResourceUtils.getResources().getStringArray(R.array.after_sales_progress_type_4);
                    workList = viewModel.buildRejectedWorkList(stringArray);
                    break;
                case 5:
                    stringArray = ResourceUtils.getResources().getStringArray(R.array.after_sales_progress_type_5);
                    workList = viewModel.buildPendingWorkList(stringArray);
                    break;
            }
            // After assignProgressStates the log is built from detailsBean.progress.workList, not
            // from the local workList, and it stays hidden when that list is null or empty.
            viewModel.assignProgressStates(detailsBean, stringArray, workList);
            if (detailsBean.progress.workList != null && detailsBean.progress.workList.size() != 0) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                BindingRecyclerAdapter logAdapter = new BindingRecyclerAdapter(this, detailsBean.progress.workList, 2131558707);

                binding.logRecycler.setAdapter(logAdapter);
                binding.logRecycler.setNestedScrollingEnabled(false);
                binding.logRecycler.setLayoutManager(new LinearLayoutManager(this));
            }

            String dialogText = "";
            String moneyDescText = "";
            // Work types 1 to 4 each set a money description and a message. Type 1 also shows the
            // details layout and fills its price, reason and time views with the receiver's phone,
            // address and name. Any other type leaves both texts empty, so the two blocks below
            // stay hidden.
            switch (afterSalesDetails.progress.currentWork.type) {
                case 1:
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    moneyDescText = ResourceUtils.getString(2131887471);
                    dialogText = ResourceUtils.getString(2131887470);
                    binding.goodsPriceText.setText(afterSalesDetails.progress.currentWork.detail.receivePhone);
                    binding.refundReasonText.setText(afterSalesDetails.progress.currentWork.detail.receiveAddress);
                    binding.refundTimeText.setText(afterSalesDetails.progress.currentWork.detail.receiver);
                    break;
                case 2:
                    moneyDescText = ResourceUtils.getString(2131887466);
                    dialogText = ResourceUtils.getString(2131887465);
                    break;
                case 3:
                    moneyDescText = ResourceUtils.getString(2131886752);
                    dialogText = ResourceUtils.getString(2131886751);
                    break;
                case 4:
                    moneyDescText = ResourceUtils.getString(2131887473);
                    dialogText = ResourceUtils.getString(2131887472);
                    break;
            }
            if (!TextUtils.isEmpty(moneyDescText)) {
                binding.moneyLayout.setVisibility(View.VISIBLE);
                binding.refundTypeText.setText(moneyDescText);
                binding.refundGoodsText.setText(afterSalesDetails.progress.currentWork.statusDisplay);
            }
            if (!TextUtils.isEmpty(dialogText)) {
                binding.buyerMessageText.setVisibility(View.VISIBLE);
                binding.buyerMessageText.setText(dialogText);
            }
        }
    }

    /**
     * Order: the video entry (if any) goes at index 0, then one image entry per path. onItemClick
     * relies on this order.
     */
    public final List<AfterSaleImageBean> buildAfterSaleImages() {
        List<AfterSaleImageBean> imgList = new ArrayList<>();
        AfterSaleImageBean bean;
        if (!TextUtils.isEmpty(detailsBean.apply.videoCoverUrl)) {
            bean = new AfterSaleImageBean();
            bean.imageUrl = detailsBean.apply.videoCoverUrl;
            bean.type = 2;
            bean.videoUrl = detailsBean.apply.videoUrl;
            imgList.add(bean);
        }
        // The smaller attachment list is used when it is non-empty, otherwise the full list. A
        // video cover, when present, takes index 0.
        if ((detailsBean.apply.minAttachFiles != null && detailsBean.apply.minAttachFiles.size() > 0) || (detailsBean.apply.attachFiles != null && detailsBean.apply.attachFiles.size() > 0)) {
            List<String> temp = detailsBean.apply.attachFiles;
            if (detailsBean.apply.minAttachFiles != null && detailsBean.apply.minAttachFiles.size() > 0) {
                temp = detailsBean.apply.minAttachFiles;
            }
            for (String path : temp) {
                bean = new AfterSaleImageBean();
                bean.imageUrl = path;
                bean.type = 1;
                imgList.add(bean);
            }
        }
        return imgList;
    }

    @Override
    public void onRefundClick() {
        // Opens the refund details for this application, passing a fixed mode of 1.
        AppRouter.openRefundDetail(this, detailsBean.apply.applyId, 1);
    }

    @Override
    public void onCancelClick() {
        // The confirm action passes this application's id to viewModel.loadRefundResult; either
        // action dismisses the dialog.
        DialogUtil.showConfirmDialog(this, ResourceUtils.getString(2131887050),
                ResourceUtils.getString(2131886757), ResourceUtils.getString(2131886451),
                ResourceUtils.getString(2131886245), (dialog, which) -> {
                    dialog.dismiss();
                    viewModel.loadRefundResult(detailsBean.apply.applyId);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }, (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
    }

    @Override
    public void onCancelSuccess(Object obj) {
        // Shows a toast, tells EventBus subscribers which application was cancelled, and sets
        // status -3 on the local copy. The bound views are not rebuilt here.
        ToastUtil.INSTANCE.toast(2131886092);
        EventBus.getDefault().post(new CancelOrderSuccessEvent(detailsBean.apply.applyId));
        detailsBean.apply.setStatus(-3);
    }

    @Override
    public View getContentView() {
        return binding.detailsScroll;
    }

    @Override
    public void showLoading(String loadingText) {
        pageManager.showLoading(loadingText);
    }

    @Override
    public void onChatClick() {
        AppRouter.openChatForAfterSale(this, detailsBean.apply.applyId);
    }

    @Override
    public void onError(String errorText, int errorCode) {
        pageManager.showError(errorText);
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // A type of 1 means the full details arrive in the "info" extra and are shown without
        // loading. Otherwise the "applyId" extra, default 0, is loaded.
        int type = getIntent().getIntExtra("type",0);
        activityFromType = getIntent().getIntExtra("activityFromType",0);
        if (type == 1){
            detailsBean = getIntent().getParcelableExtra("info");
            onDetailsLoaded(detailsBean);
        }else {
            applyId = getIntent().getLongExtra("applyId", 0);
            onReload();
        }
    }

    @Override
    public void onReload() {
        viewModel.loadDetails(applyId);
    }

    @Override
    public int getLayoutId() {
        return 2131558436;
    }

    @Override
    public void onItemClick(int position, AfterSaleImageBean item) {
        // Type 2 marks the video entry, which opens the video preview with its URL.
        if (item.type == 2){
            String VideoUrl = item.videoUrl;
            AppRouter.openVideoPreview(this,VideoUrl);
        }else {
            int index = position;
            // When a video cover exists it occupies grid position 0, so photos are shifted back by
            // one. For example, grid position 2 opens gallery index 1. The gallery is given the
            // full attachFiles list.
            if (!TextUtils.isEmpty(detailsBean.apply.videoCoverUrl)){
                index = position -1;
            }
            AppRouter.openImageGalleryTypeOne(this,detailsBean.apply.attachFiles,index);
        }
    }

    @Override
    public void onItemChildClick(int position, Object obj) {

    }
}
