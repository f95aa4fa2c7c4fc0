/*
 * Share dialog for an invite link. prepareShareLink builds the share URL from the logged-in user's
 * invite code and fills the texts from cached snippet templates. When the needed text is still
 * empty at click time, the Messenger, SMS and copy handlers fetch the snippets from the server,
 * cache them and apply them. SMS and copy then carry out the action, while the Messenger handler
 * only fills its text. isFetching, shared by SMS and copy, and isMessengerFetching block repeat
 * taps while a request runs. An optional DismissListener is told on every dismissal.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;
import com.elrotia.lite.bean.PerFeeSnippetsTextBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.DismissListener;
import unnamed.FacebookShareCallback;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ShareDialogBinding;
import com.facebook.share.Sharer;
import unnamed.AppViewUtils;
import com.elrotia.widgets.ToastUtil;

public class ShareDialogFragment extends BaseDialogFragment<ShareDialogBinding> {

    /**
     * shareText holds the SHARED_SMS_TEMPLATE result and is used for SMS and the clipboard.
     * smsText holds the SHARED_MESSENGER_TEMPLATE result and is the text sent through the
     * package-name share.
     */
    public String shareText;
    public String smsText;
    public String shareUrl;
    public DismissListener dismissListener;
    /**
     * One flag guards both SMS and copy, so a fetch started by one also blocks taps on the other
     * until it ends.
     */
    public boolean isFetching = false;
    /**
     * A separate flag for the Messenger path, so it does not block SMS or copy.
     */
    public boolean isMessengerFetching = false;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.setFragment(this);
    }

    public void shareToFacebook() {
        // Nothing is shared without a URL; prepareShareLink is what sets one.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(shareUrl));
        ShareLinkContent shareContent = builder.build();
        // The dialog closes only on success; on error it stays open.
        ShareLoginManager.getInstance().shareToFaceBookListener(getActivity(), shareContent, new FacebookShareCallback() {
            @Override
            public void onSuccess(Sharer.Result stringHolder) {
                dismiss();
            }

            @Override
            public void onError(FacebookException e) {
            }
        });
    }

    public void onMessengerClick() {
        // A tap while a Messenger fetch is pending is ignored.
        if (isMessengerFetching) return;
        isMessengerFetching = true;
        // Checks smsText because that is the text the Messenger branch sends.
        if (TextUtils.isEmpty(smsText)) {
            RetrofitJsonManager.getInstance().apiService
                    .getSnippets()
                    .compose(RxSchedulers.<PerFeeSnippetsTextBean>applySchedulers())
                    .subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(true, null) {

                        @Override
                        public void _onError(String ex, int status) {
                            super._onError(ex, status);
                            isMessengerFetching = false;
                        }

                        @Override
                        public void _onNext(PerFeeSnippetsTextBean bean) {
                            // Caches the fetched snippets so that prepareShareLink can apply them
                            // on a later opening without a request.
                            SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(bean);
                            // Requires a logged-in user with a profile. Only the texts are filled
                            // here; Messenger is not opened, so with smsText now set the next tap
                            // takes the direct branch.
                            applyTemplates(AccountManager.getInstance().getUserInfo().profile.inviteCode, bean);
                            isMessengerFetching = false;
                        }
                    });
        } else {
            // No request is pending on this branch, so the flag is released at once.
            isMessengerFetching = false;
            // Sends smsText to the app with this package name.
            ShareLoginManager.getInstance().shareContentOfPackageName(getActivity(), smsText, "com.facebook.orca");
        }
    }

    public void onOtherShareClick() {
        ShareLoginManager.getInstance().shareToOther(getActivity(), shareUrl);
    }

    public void onSmsClick() {
        if (isFetching) return;
        isFetching = true;
        // Checks shareText because sendSms sends shareText.
        if (TextUtils.isEmpty(shareText)) {
            RetrofitJsonManager.getInstance().apiService
                    .getSnippets()
                    .compose(RxSchedulers.<PerFeeSnippetsTextBean>applySchedulers())
                    .subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(true, null) {

                        @Override
                        public void _onError(String ex, int status) {
                            super._onError(ex, status);
                            isFetching = false;
                        }

                        @Override
                        public void _onNext(PerFeeSnippetsTextBean bean) {
                            SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(bean);
                            applyTemplates(AccountManager.getInstance().getUserInfo().profile.inviteCode, bean);
                            // Sends only after applyTemplates, so the freshly filled shareText is
                            // the one used.
                            invokeSms(ShareDialogFragment.this);
                            isFetching = false;
                        }
                    });
        } else {
            isFetching = false;
            sendSms();
        }

    }

    /**
     * Static forwarder to sendSms, called from the anonymous observer.
     */
    public static void invokeSms(ShareDialogFragment shareDialogFragment) {
        shareDialogFragment.sendSms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareLoginManager.getInstance().onDestroy();
    }

    @Override
    public int getLayoutId() {
        return 2131558573;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal, including the dismissal after a successful Facebook
        // share.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    public void onCopyClick() {
        if (isFetching) return;
        isFetching = true;
        // Checks shareText because copyToClipboard copies shareText.
        if (TextUtils.isEmpty(shareText)) {
            RetrofitJsonManager.getInstance().apiService
                    .getSnippets()
                    .compose(RxSchedulers.<PerFeeSnippetsTextBean>applySchedulers())
                    .subscribe(new ResponseObserver<PerFeeSnippetsTextBean>(true, null) {

                        @Override
                        public void _onError(String ex, int status) {
                            super._onError(ex, status);
                            isFetching = false;
                        }

                        @Override
                        public void _onNext(PerFeeSnippetsTextBean bean) {
                            SPManager.PerFeeSnippetsData.setPerFeeSnippetsText(bean);
                            applyTemplates(AccountManager.getInstance().getUserInfo().profile.inviteCode, bean);
                            // Skips the copy when the fragment has detached during the request,
                            // because copyToClipboard needs the activity.
                            if (getActivity() != null) {
                                invokeCopy(ShareDialogFragment.this);
                            }
                            isFetching = false;
                        }
                    });
        } else {
            isFetching = false;
            copyToClipboard();
        }
    }

    /**
     * Replaces every "{{{code}}}" in each English template with inviteCode, since String.replace
     * swaps all occurrences. For example, "Join with {{{code}}}" and code "AB12" give "Join with
     * AB12". inviteCode must be non-null, because String.replace rejects a null replacement.
     */
    public void applyTemplates(String inviteCode, PerFeeSnippetsTextBean template) {
        if (template == null) {
            return;
        }
        // A template is applied only when found and non-empty, so a missing template keeps the
        // field's earlier value.
        PerFeeSnippetsTextBean.SnippetsBean messageTemplate = AppViewUtils.findSnippetText(template, "SHARED_SMS_TEMPLATE");
        if (messageTemplate != null && !TextUtils.isEmpty(messageTemplate.text.en)) {
            String key = "{{{code}}}";
            String message = messageTemplate.text.en;
            message = message.replace(key, inviteCode);
            setShareText(message);
        }

        PerFeeSnippetsTextBean.SnippetsBean messengerTemplate = AppViewUtils.findSnippetText(template, "SHARED_MESSENGER_TEMPLATE");
        if (messengerTemplate != null && !TextUtils.isEmpty(messengerTemplate.text.en)) {
            String key = "{{{code}}}";
            String message = messengerTemplate.text.en;
            message = message.replace(key, inviteCode);
            setSmsText(message);
        }

    }

    /**
     * Static forwarder to copyToClipboard, called from the anonymous observer.
     */
    public static void invokeCopy(ShareDialogFragment shareDialogFragment) {
        shareDialogFragment.copyToClipboard();
    }

    public void prepareShareLink() {
        // Requires a logged-in user, because the profile is dereferenced directly.
        String inviteCode = AccountManager.getInstance().getUserInfo().profile.inviteCode;
        // The invite code is appended as the code query parameter of a fixed base URL.
        setShareUrl("https://m.shop.example/share-reward?code=" + inviteCode);
        // Uses the cached snippets. If the cache yields null, applyTemplates returns early, the
        // texts stay empty, and the click handlers fetch them instead.
        applyTemplates(inviteCode, SPManager.PerFeeSnippetsData.getPerFeeSnippetsTextBean());

    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShareText(String text) {
        this.shareText = text;
    }

    public final void setSmsText(String smsText) {
        this.smsText = smsText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void copyToClipboard() {
        // Requires an attached fragment, because getActivity() is dereferenced directly.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", shareText);
        clipboard.setPrimaryClip(clip);
        ToastUtil.INSTANCE.toast(2131886737);
    }

    public final void sendSms() {
        // Sends shareText only; smsText is not used for SMS in this class.
        ShareLoginManager.getInstance().shareToSMS(getActivity(), shareText);
    }

}
