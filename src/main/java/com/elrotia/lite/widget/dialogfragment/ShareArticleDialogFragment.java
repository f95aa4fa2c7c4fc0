/*
 * Offers share channels for an article: a Facebook link share, a share to an app chosen by package
 * name, a generic share, SMS, and a clipboard copy. The texts and URL are filled by applySnippets,
 * which picks the "message", "link" and "sms" snippets out of a PerFeeShareBean, or by the setters
 * directly. Each click handler records a tracking event first and then delegates to the
 * ShareLoginManager singleton. That singleton's onDestroy is called when this fragment is
 * destroyed.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;
import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.manager.ShareLoginManager;

import unnamed.FacebookShareCallback;
import unnamed.ShareArticleDialogBinding;
import com.facebook.share.Sharer;
import unnamed.AppViewUtils;
import com.elrotia.widgets.ToastUtil;

public class ShareArticleDialogFragment extends BaseDialogFragment<ShareArticleDialogBinding> {

    /**
     * shareText feeds the package-name share, the clipboard copy and the SMS fallback. smsText
     * overrides the text for SMS only. shareUrl feeds the Facebook and generic shares.
     */
    public String    shareText;
    public String    smsText;
    public String    shareUrl;

    @Override
    public void initView(Context context, View view, @Nullable AttributeSet attrs) {
        binding.bind(this);
    }

    public void shareToFacebook() {

        // The tracking event fires even when the URL is empty and nothing is shared.
        BaseDataApplication.sensorTrack.appClick(binding.facebookButton, "productShareChannel", null);
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(shareUrl));
        ShareLinkContent shareContent = builder.build();
        // The dialog closes only on success. The error callback does nothing, so the dialog stays
        // open after a failed share.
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
        BaseDataApplication.sensorTrack.appClick(binding.messengerButton, "productShareChannel", null);
        // Sends shareText, not the URL, to the app with the given package name.
        ShareLoginManager.getInstance().shareContentOfPackageName(getActivity(), shareText, "com.facebook.orca");
    }

    public void onOtherShareClick() {
        BaseDataApplication.sensorTrack.appClick(binding.otherButton, "productShareChannel", null);
        // The generic share sends the URL rather than shareText.
        ShareLoginManager.getInstance().shareToOther(getActivity(), shareUrl);
    }

    public void onSmsClick() {
        BaseDataApplication.sensorTrack.appClick(binding.smsButton, "productShareChannel", null);
        shareToSms();

    }

    public void onCopyClick() {
        BaseDataApplication.sensorTrack.appClick(binding.smsButton, "productShareChannel", null);
        copyToClipboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the fragment's own teardown first, then forwards destruction to the shared manager.
        ShareLoginManager.getInstance().onDestroy();
    }

    @Override
    public int getLayoutId() {
        return 2131558574;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener(Context context) {

    }

    public void applySnippets(PerFeeShareBean template) {
        // A null bean leaves all three fields untouched.
        if (template == null) return;
        PerFeeShareBean.SnippetsBean messageTemplate = AppViewUtils.findShareSnippet(template, "message");
        // A snippet is applied only when it is found and its English text is non-empty, so a
        // missing snippet keeps the earlier value. For example, a bean with only a "link" snippet
        // changes shareUrl and leaves shareText and smsText as they were.
        if (messageTemplate != null && !TextUtils.isEmpty(messageTemplate.textEn)) {
            setShareText(messageTemplate.textEn);
        }
        PerFeeShareBean.SnippetsBean shareTemplate = AppViewUtils.findShareSnippet(template, "link");
        if (shareTemplate != null && !TextUtils.isEmpty(shareTemplate.textEn)) {
            setShareUrl(shareTemplate.textEn);
        }
        PerFeeShareBean.SnippetsBean smsTemplate = AppViewUtils.findShareSnippet(template, "sms");
        if (smsTemplate != null && !TextUtils.isEmpty(smsTemplate.textEn)) {
            setSmsText(smsTemplate.textEn);
        }
    }

    public final void setShareText(String text) {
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
        // "Label" is the clip's description; the copied text is shareText.
        ClipData clip = ClipData.newPlainText("Label", shareText);
        clipboard.setPrimaryClip(clip);
        ToastUtil.INSTANCE.toast(2131886737);
    }

    public final void shareToSms() {
        // An empty smsText falls back to shareText. For example, smsText "" with shareText "Hi"
        // sends "Hi", while smsText "Yo" sends "Yo".
        if (TextUtils.isEmpty(smsText)) {
            ShareLoginManager.getInstance().shareToSMS(getActivity(), shareText);
        } else {
            ShareLoginManager.getInstance().shareToSMS(getActivity(), smsText);
        }
    }

}
