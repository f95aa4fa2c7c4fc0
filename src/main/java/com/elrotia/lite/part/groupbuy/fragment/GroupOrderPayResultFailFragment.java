/*
 * Shows a failed group-buy payment for an order passed in the arguments and offers pay-again,
 * more-groups and back-to-home actions through GroupPaymentPresenter. For a team leader it shows a
 * fixed late-payment tip. Otherwise it starts a per-second countdown to the payment deadline, two
 * hours after the order was created. The countdown's Disposable is kept so onDestroy can cancel
 * it, and when time runs out a toast is shown and the activity finishes.
 */
package com.elrotia.lite.part.groupbuy.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyHomeActivity;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupOrderPayResultFailViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import java.util.concurrent.TimeUnit;

import unnamed.AppRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ActivityNavigator;
import unnamed.DateTimeUtils;
import unnamed.ResourceUtils;
import unnamed.ObserverCallback;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import unnamed.GroupPaymentPresenter;
import io.reactivex.schedulers.Schedulers;
import unnamed.FragmentGroupPayFailBinding;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(GroupOrderPayResultFailViewModel.class)
public class GroupOrderPayResultFailFragment extends
    BaseMVVMFragment<GroupOrderPayResultFailViewModel, FragmentGroupPayFailBinding> implements
    GroupPaymentPresenter {

  /**
   * Set in the countdown's onSubscribe; it stays null for team leaders, who never start a
   * countdown, so onDestroy checks for null.
   */
  public Disposable disposable;
  public OrderPendingPaymentDetailsBean orderDetails;
  /**
   * Milliseconds remaining when the countdown started, not an absolute time.
   */
  public long payDeadline;


  @Override
  public int getLayoutId() {
    return R.layout.fragment_group_pay_fail;
  }

  @Override
  public void initData() {
  }

  @Override
  public void initListener() {
  }

  @Override
  public void initView() {
    // The bundle must hold the order under "info", and orderDetails.groupTeam must be non-null for
    // the leader check below.
    orderDetails = getArguments().getParcelable("info");
    getArguments().getInt("payStatus");
    binding.setBean(orderDetails);
    binding.setPresenter(this);
    if (orderDetails.groupTeam.isLeader) {
      binding.tipText.setText(R.string.group_order_tip_late);
    } else {
      startCountdown();
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  @Override
  public void onPayAgainClick() {
    // Retries payment for the same bill id.
    viewModel.payAgain(activity, orderDetails.billId);
  }

  @Override
  public void onMoreGroupsClick() {
    // Finishes this screen before opening the group list, so going back from the list does not
    // return here.
    activity.finish();
    AppRouter.openGroupList(activity);
  }

  @Override
  public void onBackToHomeClick() {
    // Pops the activity stack back to GroupBuyHomeActivity.
    ActivityNavigator.INSTANCE.popToActivity(GroupBuyHomeActivity.class);
  }

  public final void startCountdown() {
    // Remaining payment time: two hours from order creation.
    payDeadline =
        DateTimeUtils.toMillis(orderDetails.createdAt) - DateTimeUtils.currentMillis()
            + 7200000;
    // Example: an order created 30 minutes ago gives 7200000 - 1800000 = 5400000 ms, and that text
    // is shown at once, before the first tick.
    showCountdownText(payDeadline);
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    // Ticks start immediately and then come every second on the io scheduler. take ends the stream
    // after payDeadline + 1000 ms and completes it, and results are delivered on the main thread
    // for the UI updates.
    Observable.interval(0,
        1000, timeUnit).subscribeOn(Schedulers.io())
        .map(new Function<Long, Long>() {
          @Override
          public Long apply(Long aLong) throws Exception {
            // Tick n maps to payDeadline - n*1000; with 5400000 the ticks give 5400000, 5399000
            // and so on.
            return payDeadline - aLong.intValue() * 1000;
          }
        })
        .take(
            payDeadline + 1000, timeUnit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ObserverCallback<Long>() {
              @Override
              public void onSubscribe(Disposable newDisposable) {
                super.onSubscribe(newDisposable);
                disposable = newDisposable;
              }

              @Override
              public void onNext(Long aLong) {
                super.onNext(aLong);
                // Values at or below zero are skipped here; the timeout is handled from onComplete
                // instead.
                if (aLong > 0) {
                  updateCountdown(aLong, true);
                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
              }

              @Override
              public void onComplete() {
                super.onComplete();
                // Passing 0 sends updateCountdown into its timeout branch.
                updateCountdown(0, false);
              }
            });
  }


  /**
   * Any time at or below zero shows the timeout toast and finishes the activity; any other time
   * refreshes the tip text.
   */
  public void updateCountdown(long time, boolean isNext) {
    if (time <= 0) {
      ToastUtil.INSTANCE.toast(R.string.group_order_tip_time_out);
      activity.finish();
      return;
    }
    showCountdownText(time);
  }

  public final void showCountdownText(long time) {
    String stringForTime = DateTimeUtils.formatDuration(time);
    String description = String.format(ResourceUtils.getString(R.string.group_order_tip_time), stringForTime);
    SpannableStringBuilder style = new SpannableStringBuilder(description);
    // Locates the formatted duration inside the tip with indexOf, so that only that part is styled
    // at 12dp in the title colour.
    style.setSpan(new AbsoluteSizeSpan(12, true), description.indexOf(stringForTime),
        description.indexOf(stringForTime) + stringForTime.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    style.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.title_text_color)),
        description.indexOf(stringForTime),
        description.indexOf(stringForTime) + stringForTime.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    // Replaces the leader-or-countdown tip with the styled text.
    binding.tipText.setText(style);
  }
}
