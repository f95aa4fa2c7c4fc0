/*
 * Periodic job that, for a logged-in user, fetches the message feed status and broadcasts it over
 * EventBus when the unread total changes. The last status is held in a field, so each run compares
 * against the previous run on the same service instance. The open ID is saved when there is no
 * earlier status or when it differs from the earlier one. Each exit calls jobFinished with
 * needsReschedule set to true: logged out, request error, unchanged count and changed count.
 */
package com.elrotia.lite.service;

import android.app.job.JobParameters;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.elrotia.lite.bean.MessageStatusBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.JobServiceSchedulerManager;
import com.elrotia.lite.manager.MessageManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.MessageStatusSuccessEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 消息状态刷新
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MessageInfoJobService extends BaseJobService {
    // the last message status, to tell a changed one from a repeat
    private MessageStatusBean messageStatusBean;


    @Override
    public Class<?> getJobClass() {
        return MessageInfoJobService.class;
    }

    @Override
    public long getRequestInterval() {
        return JobServiceSchedulerManager.JOBID_MESSAGE_REQUESTINTERVAL;
    }

    @Override
    public void runJob(final JobParameters params) {
        if (!AccountManager.getInstance().isLogin()) {
            // When logged out, no request is made and the job ends at once.
            jobFinished(params, true);
            return;
        }
        RetrofitJsonManager.getInstance().apiService.getMessageFeedStatus().compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<MessageStatusBean>(false, false, false, null) {
                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        // A failed request still ends the job, so the scheduler does not wait on
                        // it.
                        jobFinished(params, true);
                    }

                    @Override
                    public void _onNext(MessageStatusBean messageStatusBean) {
                        // Compares with the bean this service holds; a different open ID is saved
                        // before the unread check.
                        if (null == MessageInfoJobService.this.messageStatusBean || !MessageInfoJobService.this.messageStatusBean.userOpenId.equals(messageStatusBean.userOpenId)) {
                            MessageManager.getInstance().saveUserOpenId(messageStatusBean.userOpenId);
                        }

                        // An unchanged unread total posts no event; the job still finishes.
                        if (null != MessageInfoJobService.this.messageStatusBean && MessageInfoJobService.this.messageStatusBean.unreadTotal == messageStatusBean.unreadTotal) {
                            jobFinished(params, true);
                            return;
                        }

                        // The new bean is stored before the event is posted, so the next run
                        // compares against this one. For example, with a stored total of 3, a
                        // reply of 5 is stored and posted, and a later reply of 5 only finishes
                        // the job.
                        MessageInfoJobService.this.messageStatusBean = messageStatusBean;
                        EventBus.getDefault().post(new MessageStatusSuccessEvent(messageStatusBean));

                        jobFinished(params, true);
                    }
                });
    }

    @Override
    public int getJobId() {
        // JobScheduler keys jobs by ID, so this value must differ from SplashJobService's 10087.
        return 10086;
    }
}
