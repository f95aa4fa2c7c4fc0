/*
 * Shows each online pay channel as a text tag labelled with the channel's name.
 */
package unnamed;

import android.view.View;

import com.elrotia.lite.bean.PayChannelBean;
import com.elrotia.lite.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * The online pay channels as tags; the default channel is checked.
 */
public class PayChannelAdapter extends TagAdapter<PayChannelBean> {
    public PayChannelAdapter(List<PayChannelBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, PayChannelBean bean) {
        return createTextTag(parent, bean.name);
    }

    @Override
    public boolean setSelected(int position, PayChannelBean bean) {
        // The return decides whether a tag starts checked, taken from the bean's default flag
        // rather than from its position.
        return bean.isDefault;
    }
}
