/*
 * Runs the group-buy pay-success screen. initView reads the parcelable "info" order from the
 * fragment arguments, binds it to the layout and registers the fragment as the binding's
 * ShareActionListener. Every share button goes through shareByChannel, which fetches share
 * snippets for the order's team once, caches them in shareInfo and passes them to dispatchShare.
 * dispatchShare picks the "link" or "message" snippet for the chosen channel. The close and home
 * actions leave the screen, and onDestroy forwards to the ShareLoginManager singleton.
 */
package com.elrotia.lite.part.groupbuy.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyHomeActivity;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupOrderPayResultSuccessViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityNavigator;
import unnamed.AppRouter;
import unnamed.FacebookShareCallback;
import unnamed.GroupOrderPayResultSuccessBinding;
import unnamed.ResponseObserver;
import unnamed.ShareActionListener;
import com.facebook.share.Sharer;
import unnamed.AppViewUtils;

@CreateViewModel(GroupOrderPayResultSuccessViewModel.class)
public class GroupOrderPayResultSuccessFragment extends BaseMVVMFragment<GroupOrderPayResultSuccessViewModel, GroupOrderPayResultSuccessBinding> implements ShareActionListener {

    /**
     * Set only in initView. The phone toggle and shareByChannel dereference it, so both need
     * initView to have run with an "info" argument present.
     */
    public OrderPendingPaymentDetailsBean orderInfo;
    /**
     * Stays null until the first share-info response arrives, then stays cached for the fragment's
     * lifetime so later taps skip the network.
     */
    public PerFeeShareBean shareInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_pay_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // getArguments() must be non-null and hold an OrderPendingPaymentDetailsBean under "info";
        // a missing argument bundle throws here.
        orderInfo = (OrderPendingPaymentDetailsBean) getArguments().getParcelable("info");
        getArguments().getInt("payStatus");
        binding.setInfo(orderInfo);
        binding.setListener(this);
        // Reads orderInfo.address.phone on every toggle, so address must be non-null by the time
        // the box is tapped.
        binding.cbShowPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the full phone number, unchecked the masked one
                binding.tvPhone.setText(b ? orderInfo.address.phone : AppViewUtils.maskPhone(orderInfo.address.phone));
                // Reports the toggle to Sensors Data auto-tracking as a view click, after the text
                // has been updated.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClose() {
        // Opens the group list first and then finishes the hosting activity, so Back does not
        // return to this screen.
        AppRouter.openGroupList(activity);
        activity.finish();
    }

    @Override
    public void goToHome() {
        // Pops the activity stack back to an existing GroupBuyHomeActivity instead of starting a
        // new one.
        ActivityNavigator.INSTANCE.popToActivity(GroupBuyHomeActivity.class);
    }

    @Override
    public void shareByFacebook() {
        shareByChannel("faceBook");
    }

    @Override
    public void shareByMessage() {
        shareByChannel("message");
    }

    @Override
    public void shareBySms() {
        shareByChannel("sms");

    }

    @Override
    public void shareByOther() {
        shareByChannel("other");
    }

    /**
     * Both snippets are looked up up front. "faceBook" and "other" use the link snippet, and
     * "message" and "sms" use the message snippet. A channel acts only when its snippet exists and
     * its textEn is non-empty; otherwise, or for an unknown type, nothing happens. For example,
     * "sms" with message textEn present calls shareToSMS with that text.
     */
    public void dispatchShare(PerFeeShareBean feeShareBean, String type) {
        PerFeeShareBean.SnippetsBean linkInfo = AppViewUtils.findShareSnippet(feeShareBean, "link");
        PerFeeShareBean.SnippetsBean messageInfo = AppViewUtils.findShareSnippet(feeShareBean, "message");
        switch (type) {
            case "faceBook":
                if (linkInfo != null && !TextUtils.isEmpty(linkInfo.textEn)) {
                    // The share content carries only a URL, parsed from the link snippet's textEn.
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(linkInfo.textEn)).build();
                    ShareLoginManager.getInstance().shareToFaceBookListener(activity, content, new FacebookShareCallback() {
                        @Override
                        public void onError(FacebookException error) {

                        }

                        @Override
                        public void onSuccess(Sharer.Result holder) {

                        }
                    });

                }
                break;
            case "other":
                if (linkInfo != null && !TextUtils.isEmpty(linkInfo.textEn)) {
                    ShareLoginManager.getInstance().shareToOther(activity, linkInfo.textEn);
                }
                break;
            case "message":
                if (messageInfo != null && !TextUtils.isEmpty(messageInfo.textEn)) {
                    // Shares the message text restricted to the app package given as the third
                    // argument.
                    ShareLoginManager.getInstance().shareContentOfPackageName(activity,messageInfo.textEn,"com.facebook.orca");
                }
                break;
            case "sms":
                if (messageInfo != null && !TextUtils.isEmpty(messageInfo.textEn)) {
                    ShareLoginManager.getInstance().shareToSMS(activity, messageInfo.textEn);
                }

                break;
        }

    }

    /**
     * With no cached info, this issues the request with "GroupBuying" and
     * orderInfo.groupTeam.teamId and returns; dispatch then happens in the callback. Two taps
     * before the response both see shareInfo null, so each issues a request and dispatches its own
     * type.
     */
    public final void shareByChannel(String type) {
        // Share info is fetched once and then reused
        if (shareInfo == null) {
            ShareLoginManager.getInstance().shareNetInfo("GroupBuying", orderInfo.groupTeam.teamId, new ResponseObserver<PerFeeShareBean>(true, null) {
                @Override
                public void _onNext(PerFeeShareBean perFeeShareBean) {
                    shareInfo = perFeeShareBean;
                    dispatchShare(perFeeShareBean, type);

                }
            });
            return;
        }
        dispatchShare(shareInfo, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls super first, then lets the shared ShareLoginManager instance run its own teardown.
        ShareLoginManager.getInstance().onDestroy();
    }
}
