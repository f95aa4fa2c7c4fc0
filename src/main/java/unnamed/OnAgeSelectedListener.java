package unnamed;

import com.elrotia.lite.bean.UserAgeBean;

/**
 * An age range was picked in UserAgePopup.
 */
public interface OnAgeSelectedListener {

    void onAgeSelected(UserAgeBean bean);
}
