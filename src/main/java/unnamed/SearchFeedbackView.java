package unnamed;

import com.elrotia.lite.bean.CountInfo;

/**
 * What SearchFeedbackActivity does for its view model and for the click handlers of its layout.
 */
public interface SearchFeedbackView extends BaseView<Object> {

    void startTimer();

    void onCountLoaded(CountInfo countInfo, boolean isSuccess);

    void previewImage();

    void openCart();

    void submitFeedback();
}
