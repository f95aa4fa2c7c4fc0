/*
 * Marks messages as read on the server and tells the rest of the app through EventBus, posting a
 * BooleanFlag that carries the message id and true. It also keeps the user's open id in
 * preferences. The two mark-as-read methods differ in when they post: one posts at once, the other
 * only after the server answers.
 */
package com.elrotia.lite.manager;

import com.elrotia.lite.bean.MessageOderListBean;
import com.elrotia.lite.bean.MessageOrderData;
import com.elrotia.lite.bean.MessageStatusBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.List;
import java.util.Map;

import unnamed.BooleanFlag;
import io.reactivex.Observable;
import unnamed.ObserverCallback;
import unnamed.RxSchedulers;
import unnamed.SpHelper;
import org.greenrobot.eventbus.EventBus;

public class MessageManager {
    public static class MessageManagerSingleton {
        private static final MessageManager INSTANCE = new MessageManager();

        private MessageManagerSingleton() {
        }
    }

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return MessageManagerSingleton.INSTANCE;
    }

    /**
     * The flag is posted right after subscribing, before the request finishes and whether or not
     * it succeeds, and the empty ObserverCallback ignores the response.
     */
    public void updateMessageStatus(long messageId) {
        RetrofitJsonManager.getInstance().apiService.messageFeedOneRead(messageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ObserverCallback<MessageStatusBean>() {
                });
        EventBus.getDefault().post(new BooleanFlag(messageId,true));
    }

    public void updateSystemMessageStatus( Integer messageId) {
        RetrofitJsonManager.getInstance().apiService.systemMessageOneRead( messageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ObserverCallback<Object>() {
                    @Override
                    public void onNext( Object messageStatusBean) {
                        super.onNext(messageStatusBean);
                        EventBus.getDefault().post(new BooleanFlag(messageId,true));
                    }
                });
    }

    public void saveMessageList(MessageOrderData datasBean) {
    }

    public Observable<List<MessageOderListBean>> getUserMessageList(Map<String, Object> map) {
        return null;
    }

    /**
     * Kept in the app's preferences, where the other managers keep what outlives the process.
     */
    public void saveUserOpenId(String userToken) {
        SpHelper.putString("userOpenId", userToken);
    }

    public void getLastMessageBean() {
    }
}
