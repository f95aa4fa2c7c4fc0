/*
 * Shows a system notice on a product page and handles taps on it. initAttributes registers this
 * view with the layout binding. The onDetailsSystemMessageData binding adapter then passes each
 * non-null bean to setGoodsSystemMessageBean, which blanks out any missing title or content before
 * binding. onDetailsClick reads the stored bean's type: type 1 opens a text dialog, and any other
 * type hands the content and type to AppRouter.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsSystemMessageBean;
import com.elrotia.lite.widget.dialogfragment.SystemMessageTextDialogFragment;

import unnamed.AppRouter;
import unnamed.SystemMessageBinding;

/**
 * 商品详情-系统信息
 */

public class GoodsDetailsSystemMessageView extends BaseCustomView<SystemMessageBinding> {
    public GoodsSystemMessageBean messageBean;
    /**
     * Created on the first type-1 tap and reused afterwards.
     */
    public SystemMessageTextDialogFragment textDialog;
    
    public GoodsDetailsSystemMessageView(Context context) {
        super(context);
    }
    
    public GoodsDetailsSystemMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initData(Context context) {
        
    }
    
    @Override
    public void initView(Context context) {
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_goods_details_system_message;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        // Done in initAttributes so the layout can call onDetailsClick.
        binding.setMessageView(this);
    }
    
    @BindingAdapter(value = {"onDetailsSystemMessageData"}, requireAll = false)
    public static void bindMessageData(GoodsDetailsSystemMessageView view, GoodsSystemMessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        view.setGoodsSystemMessageBean(messageBean);
    }
    
    private void setGoodsSystemMessageBean(GoodsSystemMessageBean messageBean) {
        // A null or empty content or title is replaced with an empty string on the bean itself, so
        // the layout and the dialog never receive null for these fields.
        if (TextUtils.isEmpty(messageBean.content)) {
            messageBean.content = "";
        }
        if (TextUtils.isEmpty(messageBean.title)) {
            messageBean.title = "";
        }
        this.messageBean = messageBean;
        binding.setMessage(messageBean);
    }
    
    //点击详情
    public void onDetailsClick() {
        if (this.messageBean.type == 1) {
            if (textDialog == null) {
                textDialog = new SystemMessageTextDialogFragment();
            }
            // The message is set on every tap, so a reused dialog shows the current bean.
            textDialog.setMessage(messageBean);
            // The host context must be a FragmentActivity, because its fragment manager is used to
            // show the dialog.
            textDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
        } else {
            AppRouter.routeToTypeTargetOrOpenHome(
              (FragmentActivity) getContext(), messageBean.content, messageBean.type);
        }
    }
}
