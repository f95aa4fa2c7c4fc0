/*
 * Shows the Google Play in-app review sheet. The two-argument addGooglePlayReviews shows a loading
 * dialog, creates a ReviewManager, and asks it for a ReviewInfo. When that request succeeds, the
 * three-argument overload launches the review flow with it. The ReviewManager kept in a field
 * links the request to the launch, so the launch always uses the manager from the most recent
 * request.
 */
package com.elrotia.lite.manager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import unnamed.ResourceUtils;
import com.elrotia.widgets.ToastUtil;

public class GooglePlayReviewsManager {

    /**
     * Holds the ReviewInfo from the last successful request.
     */
    private ReviewInfo reviewInfo;

    private ReviewManager manager;

    /**
     * On failure, the dialog is dismissed and listener.onComplete() runs. On success, the dialog is
     * dismissed before the flow is launched.
     */
    private void handleReviewFlowResult(final FragmentActivity activity, final GooglePlayReviewsListener listener, Task<ReviewInfo> task) {
        // A failed request never launches the flow. The dialog is closed, and the listener still
        // gets its single onComplete.
        if (task.isSuccessful()) {
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
            // We got the ReviewInfo object
            reviewInfo = task.getResult();
            addGooglePlayReviews(reviewInfo, activity, listener);
        } else {
            // There was some problem; just report completion.
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
            listener.onComplete();
        }
    }

    public static GooglePlayReviewsManager getInstance() {
        return GoogleReviewsManagerManagerSingleton.INSTANCE;
    }

    public void addGooglePlayReviews(final FragmentActivity activity, final GooglePlayReviewsListener listener) {
        LoadingFragmentManager.getInstance().showLoadingDialog(activity, ResourceUtils.getString(2131887181));
        // Each call creates a new ReviewManager and overwrites the field that the launch overload
        // reads.
        this.manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> handleReviewFlowResult(activity, listener, task));
    }

    public void addGooglePlayReviews(ReviewInfo reviewInfo, final FragmentActivity activity, final GooglePlayReviewsListener listener) {
        // Uses the manager field, so it depends on an earlier call to the two-argument overload.
        // The completed task does not say whether a review was left, so the listener, the toast
        // and the dismissal run in every case.
        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
        flow.addOnCompleteListener(task -> {
            listener.onComplete();
            ToastUtil.INSTANCE.toast(2131886418);
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
        });
    }

    public static class GoogleReviewsManagerManagerSingleton {

        private static final GooglePlayReviewsManager INSTANCE = new GooglePlayReviewsManager();

        private GoogleReviewsManagerManagerSingleton() {
        }
    }

    /**
     * Called once per review attempt, whether or not the review sheet was shown.
     */
    public interface GooglePlayReviewsListener {
        void onComplete();
    }
}
