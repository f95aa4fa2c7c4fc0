/*
 * Callback receiving a chosen AfterSalesChooseBean together with an integer type.
 */
package unnamed;

import com.elrotia.lite.bean.AfterSalesChooseBean;

public interface ChooseListener {
    void onChoose(int type, AfterSalesChooseBean content);
}
