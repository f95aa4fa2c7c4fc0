/*
 * Builds request maps for the chat screen, hands them to the ChatModel attached through
 * @CreateModel, and reports results to the view. Page init supplies a ChatPageInitBean whose
 * talk.id and storeId the three send methods copy into their maps before all of them go through
 * sendMessage. History paging takes its cursor from the adapter's current items: the first item
 * when loading older records, the last item when loading newer ones, and the current time when the
 * list is empty. On network errors, ResponseObserver's own handling runs before the view is told.
 */
package com.elrotia.lite.part.message.viewmodel;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.part.message.contract.ChatContract$Model;
import com.elrotia.lite.part.message.contract.ChatContract$ViewModel;
import com.elrotia.lite.part.message.model.ChatModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ResponseObserver;
import unnamed.DateTimeUtils;

@CreateModel(ChatModel.class)
public class ChatViewModel extends ChatContract$ViewModel {

    /*
     * 发送普通消息
     */
    public void sendTextMessage(ChatParamsBean paramsBean, ChatPageInitBean bean, String content) {
        // bean and bean.talk are dereferenced here, so both must be non-null. That means the
        // page-init result must already be available.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("talkType", paramsBean.talkType);
        // talkId is sent only for a positive id; with 0 or less the key is left out of the
        // request.
        if (bean.talk.id > 0) {
            paramsMap.put("talkId", bean.talk.id);
        }
        paramsMap.put("msgType", 1);
        paramsMap.put("text", content);
        paramsMap.put("storeId", bean.talk.storeId);
        // The same code written as msgType is passed on so the view callbacks can tell which kind
        // of send succeeded or failed.
        sendMessage(paramsMap, 1);
    }

    /*
     * 发送订单消息
     */
    public void sendSaleOrderMessage(ChatParamsBean paramsBean, ChatPageInitBean bean) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("talkType", paramsBean.talkType);
        paramsMap.put("msgType", 3);
        paramsMap.put("saleOrderId", paramsBean.saleOrderId);
        paramsMap.put("storeId", bean.talk.storeId);

        if (bean.talk.id > 0) {
            paramsMap.put("talkId", bean.talk.id);
        }
        sendMessage(paramsMap, 3);
    }

    /*
     * 发送商品消息
     */
    public void sendListingMessage(ChatParamsBean paramsBean, ChatPageInitBean bean) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("talkType", paramsBean.talkType);
        paramsMap.put("listingId", paramsBean.listingId);
        paramsMap.put("msgType", 4);
        if (bean.talk.id > 0) {
            paramsMap.put("talkId", bean.talk.id);
        }
        paramsMap.put("storeId", bean.talk.storeId);

        sendMessage(paramsMap, 4);
    }

    /*
     * 加载聊天记录，direction 为 2 时取列表首条之前的记录
     */
    public Observable loadChatList(long saleOrderId, BindingRecyclerAdapter<ChatListBean> chatAdapter, int direction) {
        // Cursor example: with items [A, B] and direction 2, A's createAt and id become
        // maxCreateTime/maxId with limit 20. Any other direction puts B's values into
        // minCreateTime/minId and overwrites limit with 0.
        Map<String, Object> paramsMap = new HashMap<>();
        List<ChatListBean> dataList = chatAdapter.getItems();
        paramsMap.put("limit", 20);
        if (dataList != null && dataList.size() != 0) {
            if (direction == 2) {
                ChatListBean bean = dataList.get(0);
                paramsMap.put("maxCreateTime", bean.createAt);
                paramsMap.put("maxId", bean.id);
            } else {
                ChatListBean bean = dataList.get(dataList.size() - 1);
                paramsMap.put("minCreateTime", bean.createAt);
                paramsMap.put("minId", bean.id);
                paramsMap.put("limit", 0);
            }
        } else {
            // For a null or empty list the cursor is the current timestamp with maxId 0, whatever
            // the direction.
            paramsMap.put("maxCreateTime", DateTimeUtils.currentIsoTimestamp());
            paramsMap.put("maxId", 0);
        }
        // saleOrderId goes in the talkId argument. The Observable is returned unsubscribed and
        // without schedulers.
        return model.sendChatMessage(saleOrderId, paramsMap);
    }

    /**
     * 加载订单追踪信息
     */

    public void loadDeliveryTrack(long talkId, long orderId) {
        // The view is called on both outcomes: with the track on success and with null on failure.
        model.getDeliveryTrack(talkId, orderId).subscribe(new ResponseObserver<OrderDeliveryTrackBean>(true, false, false, this) {
            @Override
            public void _onNext(OrderDeliveryTrackBean response) {
                view.onDeliveryTrackLoaded(response);
            }

            @Override
            public void _onError(String message, int retCode) {
                // The superclass handles the error first; then the view gets null in place of a
                // track.
                super._onError(message, retCode);
                view.onDeliveryTrackLoaded(null);
            }

        });
    }

    /*
     * 初始化聊天页面
     */
    public void loadChatPageInit(ChatParamsBean bean) {
        view.showLoading("");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("talkType", bean.talkType);
        // Each optional id below is added only when positive, so a value of 0 keeps its key out of
        // the request.
        if (bean.saleOrderId > 0) {
            paramsMap.put("saleOrderId", bean.saleOrderId);
        }
        if (bean.talkId > 0) {
            paramsMap.put("talkId", bean.talkId);
        }
        if (bean.skuId > 0) {
            paramsMap.put("skuId", bean.skuId);
        }
        if (bean.storeId > 0) {
            paramsMap.put("storeId", bean.storeId);
        }
        if (bean.listingId > 0) {
            paramsMap.put("listingId", bean.listingId);
        }
        if (bean.afterSaleId > 0) {
            paramsMap.put("afterSaleId", bean.afterSaleId);
        }

        // On success the whole init bean goes to the view; the send methods take this bean type
        // and read its talk fields.
        model.initChatPage(paramsMap).subscribe(new ResponseObserver<ChatPageInitBean>(false, this) {
            @Override
            public void _onNext(ChatPageInitBean response) {
                view.onChatPageInit(response);
            }

            @Override
            public void _onError(String message, int retCode) {
                super._onError(message, retCode);
                view.showError(message, retCode);
            }
        });
    }

    /*
     * 分页加载聊天记录，传入的参数不使用，每次新建请求参数
     */
    public ListDataSource createPageLoader(long talkId, BindingRecyclerAdapter chatAdapter) {
        // Unlike loadChatList, the incoming map is ignored and the cursor carries only create
        // times, with no maxId/minId. Items are read afresh on every call, so the cursor follows
        // the adapter's current contents.
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int direction) {
                Map<String, Object> paramsMap = new HashMap<>();
                List<ChatListBean> dataList = chatAdapter.getItems();
                paramsMap.put("limit", 20);

                if (dataList != null && dataList.size() != 0) {
                    if (direction == 2) {
                        ChatListBean bean = dataList.get(0);
                        paramsMap.put("maxCreateTime", bean.createAt);
                    } else {
                        ChatListBean bean = dataList.get(dataList.size() - 1);
                        paramsMap.put("minCreateTime", bean.createAt);
                        // Fetching newer records overwrites limit 20 with 0, as loadChatList does.
                        paramsMap.put("limit", 0);
                    }
                } else {
                    paramsMap.put("maxCreateTime", DateTimeUtils.currentIsoTimestamp());
                }
                return model.sendChatMessage(talkId, paramsMap);
            }
        };
    }

    //公用发送信息
    public void sendMessage(Map<String, Object> paramsMap, int msgType) {
        // model.getChatList posts the message, and the ChatListBean it returns is the message as
        // sent.
        model.getChatList(paramsMap).subscribe(new ResponseObserver<ChatListBean>(true, false, false, this) {
            @Override
            public void _onNext(ChatListBean response) {
                // isSelf is set on the client so the view receives the echoed message marked as
                // the user's own.
                response.isSelf = true;
                view.onMessageSent(response, msgType);
            }

            @Override
            public void _onError(String message, int retCode) {
                super._onError(message, retCode);
                // The error text is paired with msgType so the view knows which send failed.
                view.showTip(message, msgType);
            }
        });
    }

    public void resendMessage(int position, ChatListBean bean) {
        // Calls model.deleteChat with the order id from the message content, then passes the
        // position and an empty string to onOrderConfirmed. Errors get only ResponseObserver's
        // default handling.
        model.deleteChat(bean.content.saleOrderId).subscribe(new ResponseObserver<Object>(this) {
            @Override
            public void _onNext(Object response) {
                view.onOrderConfirmed(position, "");
            }
        });
    }
}
