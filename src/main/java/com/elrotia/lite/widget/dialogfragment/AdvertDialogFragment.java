/*
 * Shows a centred pop-up with an advert image that Glide loads from the local file path in
 * advert.imageFile. initView binds the fragment into the layout, and initData binds the advert
 * bean and starts the image request; if building the request throws or Glide reports a failed
 * load, the dialog dismisses itself. Tapping the advert sends a click event to analytics, routes
 * to the advert's target and dismisses. Outside touches and the back key do not close it, so the
 * shown code closes it through the failure paths and onAdvertClick.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;

import java.io.File;

import unnamed.AdvertDialogBinding;
import unnamed.AppRouter;
import unnamed.ResourceUtils;
import unnamed.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 广告图弹窗
 */
public class AdvertDialogFragment extends BaseDialogFragment<AdvertDialogBinding> {
    /**
     * Must be set through setAdvert before initData; a null advert makes reading imageFile throw
     * inside the try, which dismisses the dialog.
     */
    public AdvertImageBean advert;

    @Override
    public void initListener(Context context) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_advert;
    }

    @Override
    public void initView(Context context, View root, @Nullable AttributeSet attrs) {
        binding.setAdvertDialogFragment(this);
    }

    @Override
    public void initData(Context context) {
        binding.setAdvertImage(advert);
        try {
            loadImage(Glide.with(ResourceUtils.getAppContext()).load(new File(advert.imageFile)));
        } catch (Exception e) {
            dismiss();
        }
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog can return null when the fragment is not shown as a dialog, so the key
        // listener is attached only when a dialog exists.
        if (getDialog() != null)
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //监听手机系统自带的返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning true consumes the back key so the advert stays open; every
                        // other key returns false and gets default handling.
                        return true;
                    }
                    return false;
                }
            });
    }

    public void setAdvert(AdvertImageBean advert) {
        this.advert = advert;
    }

    public final void loadImage(RequestBuilder<Drawable> drawable) {
        // The disk cache stores the transformed resource; the image is centre-cropped, then given
        // rounded corners sized by R.dimen.dp_4, with no transition animation and high request
        // priority.
        RequestBuilder<Drawable> requestBuilder = drawable.apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .dontAnimate()
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(ResourceUtils.getAppContext(), R.dimen.dp_4))
        );
        requestBuilder.thumbnail(0.8f);
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                dismiss();
                // Returning false lets Glide go on with its own failure handling on the target
                // after the dialog has been dismissed.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the drawable on advertImage itself.
                return false;
            }
        });
        requestBuilder.into(binding.advertImage);
    }

    public void onAdvertClick() {
        // Without an advert there is no target to route to, so the tap is ignored and the dialog
        // stays open.
        if (advert == null) return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_PopUP");
        AppRouter.routeToTypeTarget(getActivity(), advert.value, advert.linkType);
        dismiss();
    }

    public void onPopupClosed() {

    }
}
