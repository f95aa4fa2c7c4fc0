package unnamed;

import com.elrotia.lite.bean.FlashSalesDetailsBean;

/**
 * What the sku dialog of a flash sale or group buy tells its screen: a sku was picked, or the
 * action the dialog was opened for (dialogType) was confirmed.
 */
public interface ActionListener {

    void onSkuSelected(int dialogType, FlashSalesDetailsBean.AllSkusBean sku);

    void onConfirm(int dialogType);
}
