package unnamed;

import com.elrotia.lite.bean.GroupBuyHomeTagBean;

/**
 * What GroupBuyHomeActivity does for its view model and for the click handlers of its layout.
 */
public interface GroupBuyHomeView extends BaseView<Object> {

    void onTagsLoaded(GroupBuyHomeTagBean resp);

    void showInviteCodeDialog();
}
