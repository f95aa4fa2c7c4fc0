/*
 * Declares one method through which a view receives a follow result, together with both bean types
 * and an int.
 */
package unnamed;

import com.elrotia.lite.bean.StoreFollowListBean;
import com.elrotia.lite.bean.StoreFollowNetBean;

/**
 * 作用：关注店铺回调
 */

public interface StoreFollowCallback extends BaseView {
    void onFollowResult(boolean result, StoreFollowNetBean beans, StoreFollowListBean storeBan, int info);
}
