/*
 * Runs the after-sales application form for one shipment order detail, whose id comes from the
 * launching intent. initView reads that id and calls onReload, which asks the view model for the
 * details; onDetailsLoaded then binds them and builds the service options the user can pick.
 * onSubmit checks the remark and attachments and asks for confirmation, then chains the uploads:
 * any video goes first, its URL is handed to uploadPhotos, and submitApplyRequest sends the fields
 * together with the uploaded URLs. onSubmitSuccess clears the media caches in the background,
 * closes the form, opens the details screen and posts an EventBus event.
 */
package com.elrotia.lite.part.aftersales.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;

import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.AfterSalesChooseBean;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.bean.ProfileFileBean;
import com.elrotia.lite.bean.VideoPicChoseBean;
import com.elrotia.lite.manager.UploadFileManager;
import com.elrotia.lite.part.aftersales.viewmodel.AfterSalesApplyViewModel;
import com.elrotia.lite.widget.dialogfragment.AfterSalesChooseDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AfterSalesApplyView;
import unnamed.AddAfterSalesEvent;
import unnamed.AppRouter;
import io.reactivex.ObservableEmitter;
import unnamed.FileCacheUtil;
import unnamed.FragmentAfterSalesDetailsBinding;
import unnamed.KeyboardUtils;
import unnamed.AppLogger;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ObserverCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.UploadCallback;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;
import unnamed.DateTimeUtils;

@CreateViewModel(AfterSalesApplyViewModel.class)
public class AfterSalesApplyActivity extends BasePageManageActivity<AfterSalesApplyViewModel, FragmentAfterSalesDetailsBinding> implements AfterSalesApplyView {

    /**
     * Created on the first showChooseDialog call and reused afterwards, so its title and items are
     * the ones in place at that first call.
     */
    public AfterSalesChooseDialogFragment chooseDialogFragment;

    /**
     * Starts as the first option in onDetailsLoaded and is replaced by the dialog listener;
     * submitApplyRequest maps its text to expectServiceType.
     */
    public AfterSalesChooseBean selectedChoose;
    public List<AfterSalesChooseBean> chooseItems;

    /**
     * Read from the intent in initView, defaulting to 0. It is used both to load the details and
     * as the "sodId" request field.
     */
    public long shipOrderDetailId;
    /**
     * Set only in onSubmit when the first attachment is an acceptable video; null or empty means
     * the request is sent without a video.
     */
    public String videoPath;
    /**
     * Computed once when the activity is created: a path separator, "VID_", then the creation time
     * to the second. Repeated submits from the same screen therefore reuse one name.
     */
    public String videoFileName = File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

    @Override
    public void onDetailsLoaded(AfterSalesDetailsBean afterSalesDetails) {
        pageManager.showContent();

        binding.setDetails(afterSalesDetails);
        binding.setStatus(0);
        binding.setViewModel(this);
        binding.container.setVisibility(View.VISIBLE);

        // One option is added for each of the window values 7, 3 and 90, and only when
        // formatRemainingTime returns non-empty text for the order's completed time. The fixed
        // order 7, 3, 90 gives the options their positions in the list.
        chooseItems = new ArrayList<>();
        if (!TextUtils.isEmpty(DateTimeUtils.formatRemainingTime(afterSalesDetails.order.completedTime, 7))) {
            chooseItems.add(new AfterSalesChooseBean(ResourceUtils.getString(2131886550)));
        }
        if (!TextUtils.isEmpty(DateTimeUtils.formatRemainingTime(afterSalesDetails.order.completedTime, 3))) {
            chooseItems.add(new AfterSalesChooseBean(ResourceUtils.getString(2131886552)));
        }
        if (!TextUtils.isEmpty(DateTimeUtils.formatRemainingTime(afterSalesDetails.order.completedTime, 90))) {
            chooseItems.add(new AfterSalesChooseBean(ResourceUtils.getString(2131886551)));
        }
        // The first available option is preselected and flagged as checked, so submitting without
        // opening the dialog still sends a service type.
        selectedChoose = chooseItems.get(0);
        selectedChoose.isCheck = true;
        binding.actionText.setText(selectedChoose.text);
    }

    @Override
    public void showChooseDialog() {
        if (chooseDialogFragment == null) {
            chooseDialogFragment = new AfterSalesChooseDialogFragment();
            // Choosing an item replaces the selection and refreshes the label; the bean comes from
            // the same chooseItems list the dialog was given.
            chooseDialogFragment.setOnSelectedListener((position, bean) -> {
                selectedChoose = bean;
                binding.actionText.setText(selectedChoose.text);
            });
            chooseDialogFragment.setData(binding.titleText.getText().toString(), chooseItems);
        }
        chooseDialogFragment.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showLoading(String loadingText) {
        pageManager.showLoading(loadingText);
    }

    @Override
    public void onError(String errorText, int errorCode) {
        pageManager.showError(errorText);
    }

    @Override
    public void onSubmitSuccess(AfterSalesDetailsBean afterSalesDetails) {
        // The cache cleanup runs through Observable with an empty observer, so its result is
        // ignored and it does not hold up finishing.
        Observable.create(tv -> clearCacheFiles(tv)).subscribeOn(Schedulers.io()).subscribe(new ObserverCallback<Object>() {
        });

        // The form is closed before the details screen opens, so going back from the details
        // screen does not return to a filled form.
        finish();
        AppRouter.openAfterSalesdetails(this, afterSalesDetails);
        // Sends an AddAfterSalesEvent to EventBus subscribers after the new application exists.
        EventBus.getDefault().post(new AddAfterSalesEvent());
    }

    /**
     * Deletes the video cache and the picture library's cache directory, then emits one item. An
     * exception thrown here is passed by Observable.create to the observer's error path instead of
     * crashing the caller.
     */
    private void clearCacheFiles(ObservableEmitter tv) throws Exception {
        AppLogger.debug("FileUtils.deleteVideoFile");
        FileCacheUtil.clearVideoCache();
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofAll());
        tv.onNext(new Object());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker view, which receives the photos and videos chosen in
        // the media picker this way.
        binding.picChooseView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View getContentView() {
        return binding.scrollView;
    }

    @Override
    @CallSuper
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the keyboard when touching outside the focused input
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (KeyboardUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideKeyboard(v.getWindowToken(), this);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSubmit() {
        // Checks run in this order: remark present, at least one attachment, limits on the first
        // attachment if it is a video, then a minimum of three items when there is no video. The
        // first failure shows a toast and stops the submit.
        if (TextUtils.isEmpty(binding.remarkInput.getText().toString())) {
            ToastUtil.INSTANCE.toast(2131886784);
            return;
        }

        List<VideoPicChoseBean> chooseList = binding.picChooseView.getChooseList();

        if (chooseList == null || chooseList.size() <= 0) {
            ToastUtil.INSTANCE.toast(String.format(ResourceUtils.getString(2131887732), 3));
            return;
        }
        // Cleared on each attempt so a video accepted on an earlier attempt cannot leak into this
        // one.
        videoPath = null;
        // Only the first entry is examined as a possible video (type 2). Size must not exceed 50 *
        // 1024 * 1024 = 52,428,800 bytes and duration must not exceed 60,000 ms.
        VideoPicChoseBean choseBean = chooseList.get(0);
        if (choseBean != null) {
            if (choseBean.type == 2) {
                //视频
                if (choseBean.size > 50 * 1024 * 1024) {
                    ToastUtil.INSTANCE.toast(2131887125);
                    return;
                }
                if (choseBean.dration > 60 * 1000) {
                    ToastUtil.INSTANCE.toast(2131887123);
                    return;
                } else {
                    videoPath = choseBean.imagePath;
                }
            }
        }
        // Without a video at least three items are needed. Two photos fail here, while one
        // acceptable video alone passes because videoPath is then non-empty.
        if (TextUtils.isEmpty(videoPath) && chooseList.size() < 3) {
            ToastUtil.INSTANCE.toast(String.format(ResourceUtils.getString(2131887732), 3));
            return;
        }

        DialogUtil.showConfirmDialog(this, ResourceUtils.getString(2131887050),
                ResourceUtils.getString(2131886758), ResourceUtils.getString(2131886451),
                ResourceUtils.getString(2131886245), (dialog, which) -> {
                    dialog.dismiss();

                    // Only type 1 entries are photos; the video entry is left out here because it
                    // is uploaded on its own.
                    List<String> photos = new ArrayList<>();
                    for (VideoPicChoseBean bean : chooseList) {
                        if (bean.type == 1) {
                            //照片
                            photos.add(bean.imagePath);
                        }
                    }
                    // With no video, the photos are uploaded directly and an empty string is
                    // passed as the video URL.
                    if (TextUtils.isEmpty(videoPath)) {
                        uploadPhotos(photos, "");
                    } else {
                        // The video is uploaded under "after-sale" with videoFileName, and the
                        // first returned URL is handed to uploadPhotos. Only the string-URL
                        // callback continues the chain.
                        UploadFileManager.getInstance().uploadVideoPath(this.videoPath, "after-sale",
                                videoFileName, new UploadCallback() {
                                    @Override
                                    public void onUploadSuccess(List<ProfileFileBean> fileBeans) {

                                    }

                                    @Override
                                    public void onUploadStringSuccess(List<String> fileUrls) {
                                        uploadPhotos(photos, fileUrls.get(0));
                                    }

                                    @Override
                                    public void onUploadFailed() {
                                        // A failed video upload shows a toast and ends the chain,
                                        // so neither the photos nor the request are sent.
                                        ToastUtil.INSTANCE.toast(2131887736);
                                        return;
                                    }
                                }, this);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }, (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });

    }

    /**
     * Uploads the photo paths under "after-sale" and passes the returned URLs to
     * submitApplyRequest. A null or empty list skips the upload and submits with no images.
     */
    public final void uploadPhotos(List<String> photos, String videoPath) {
        if (photos != null && photos.size() > 0) {
            UploadFileManager.getInstance().uploadPath(photos, "after-sale", new UploadCallback() {
                @Override
                public void onUploadSuccess(List<ProfileFileBean> fileBeans) {

                }

                @Override
                public void onUploadStringSuccess(List<String> fileUrls) {
                    submitApplyRequest(fileUrls, videoPath);
                }

                @Override
                public void onUploadFailed() {
                    // A failed photo upload shows a toast only, so no request is sent.
                    ToastUtil.INSTANCE.toast(2131887734);
                }
            });
        } else {
            submitApplyRequest(new ArrayList<>(), videoPath);
        }
    }

    /**
     * Builds the request map from the order id, the reason position and goods count read from
     * detailsView, the remark text and the mapped service type. It then hands the map to the view
     * model together with the image URLs and the video URL.
     */
    public final void submitApplyRequest(List<String> uploadImages, String filePath) {
        int typeId;
        Map<String, Object> params = new HashMap<>();

        params.put("sodId", shipOrderDetailId);
        // Map the chosen service option to its type id
        if (selectedChoose != null) {
            String serviceText = selectedChoose.text;
            // The match is on display text against the same three strings used in onDetailsLoaded:
            // the window-7 option maps to 1, the window-3 option to 2 and the window-90 option to
            // 3. Any other text, or no selection, maps to -1.
            if (serviceText.equals(ResourceUtils.getString(2131886550))) {
                typeId = 1;
            } else if (serviceText.equals(ResourceUtils.getString(2131886552))) {
                typeId = 2;
            } else if (serviceText.equals(ResourceUtils.getString(2131886551))) {
                typeId = 3;
            } else {
                typeId = -1;
            }
        } else {
            typeId = -1;
        }
        params.put("reasonType", binding.detailsView.getAfterSalesReasonPosition());
        params.put("applyCount", binding.detailsView.getGoodsCount());
        params.put("description", binding.remarkInput.getText().toString());
        params.put("expectServiceType", typeId);

        // The URL list is copied into an array sized to match, which is the form submitApply
        // takes.
        String[] imageUrls = new String[uploadImages.size()];
        uploadImages.toArray(imageUrls);
        viewModel.submitApply(params, imageUrls, filePath);
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        shipOrderDetailId = getIntent().getLongExtra("shipOrderDetailId", 0);
        // Loading starts at once; its result comes back through onDetailsLoaded or onError.
        onReload();
    }

    @Override
    public void onReload() {
        viewModel.loadDetails(shipOrderDetailId);
    }

    @Override
    public int getLayoutId() {
        return 2131558435;
    }
}
