package unnamed;

import com.elrotia.lite.bean.PayChannelBean;

/**
 * Told which online pay channel was tapped.
 */
public interface PayChannelListener {
    void onChannelSelected(PayChannelBean channel);
}
