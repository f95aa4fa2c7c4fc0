/*
 * Shows payment channels as tags in a TagFlowLayout and keeps exactly one of them marked as
 * default when a tag is tapped. bindChannels copies the given channels, builds a PayChannelAdapter
 * over the copy, and installs a click listener. On a tap, the listener moves the isDefault mark,
 * reports the chosen channel to the PayChannelListener and redraws the tags. Static getters expose
 * the channels, the adapter and the listener.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.PayChannelBean;
import com.elrotia.lite.widget.flowlayout.FlowLayout;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayChannelAdapter;
import unnamed.PayChannelBinding;
import unnamed.PayChannelListener;

public class PayChannelView extends BaseCustomView<PayChannelBinding> {
    public PayChannelView(Context context) {
        super(context);
    }

    public PayChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public int getLayoutId() {
        return 2131559115;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    public List<PayChannelBean> channels;
    public PayChannelAdapter channelAdapter;

    public static List getChannels(PayChannelView view) {
        return view.channels;
    }

    public static PayChannelAdapter getChannelAdapter(PayChannelView view) {
        return view.channelAdapter;
    }

    public static PayChannelListener getChannelListener(PayChannelView view) {
        return view.channelListener;
    }

    public void bindChannels(List<PayChannelBean> items, PayChannelListener listener) {
        // A null items list binds as an empty channel list. The copy holds the same bean objects,
        // so isDefault changes are visible in the caller's beans.
        List<PayChannelBean> channels = new ArrayList<>();
        if (items != null) {
            channels.addAll(items);
        }
        this.channels = channels;
        this.channelListener = listener;
        this.channelAdapter = new PayChannelAdapter(channels);
        binding.tagFlowLayout.setAdapter(channelAdapter);
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears isDefault on every channel before setting it on the tapped one, so only
                // one channel stays default.
                for (PayChannelBean paymentChannelBean : PayChannelView.this.channels) {
                    paymentChannelBean.isDefault = false;
                }
                channelAdapter.getItem(position).isDefault = true;
                // The listener may be null; the field is read at tap time.
                if (channelListener != null) {
                    channelListener.onChannelSelected(channelAdapter.getItem(position));
                }
                channelAdapter.notifyDataChanged();
                return true;
            }
        });
    }
    public PayChannelListener channelListener;

}
