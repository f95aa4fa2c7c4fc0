/*
 * Runs one chat conversation screen. initView reads the ChatParamsBean extra and asks the view
 * model for page-init data. onChatPageInit then builds a multi-type message list, wires its
 * pull-to-refresh and paged data source, and starts the first load. The view model reports back
 * through the overridden callbacks (onChatPageInit, onMessageSent, onDeliveryTrackLoaded,
 * onOrderConfirmed, onRemarkEdited), which update the adapter and the bound views. After the first
 * load ends or a message is sent, a 5-second interval keeps asking the list to load more until
 * onDestroy disposes it, and most user actions return early when isChatAvailable returns true.
 */
package com.elrotia.lite.part.message.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.data.http.HttpConstant;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.ChatBean;
import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.RefreshConfigManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.message.viewmodel.ChatViewModel;
import com.elrotia.lite.widget.dialogfragment.EditRemarksDialogFragment;
import com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.ext.WidgetsCommonExtKt;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.ChatPresenter;
import unnamed.CountdownTimer;
import unnamed.ActivityChatBinding;
import unnamed.FragmentFactory;
import unnamed.ItemBinder;
import unnamed.KeyboardUtils;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import unnamed.ObserverCallback;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.MessageChatReadEvent;
import unnamed.RecentTimeUtils;
import unnamed.ToolbarUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(ChatViewModel.class)
public class ChatActivity extends BasePageManageActivity<ChatViewModel, ActivityChatBinding> implements ChatPresenter, OnListItemClickListener<ChatListBean> {

    /**
     * Stays null until onChatPageInit builds it, which is why the layout listener checks for null
     * before scrolling.
     */
    public BindingRecyclerAdapter<ChatListBean> adapter;
    public ChatParamsBean chatParams;
    /**
     * Stays null until onChatPageInit runs, and isChatAvailable treats null as disabled;
     * onMessageSent overwrites its talk.id with the id returned by the server.
     */
    public ChatPageInitBean pageInit;
    public OrderDeliveryTrackBean deliveryTrack;
    public OrderLogDialogFragment orderLogFragment;
    public EditRemarksDialogFragment remarksFragment;
    /**
     * A non-null loadMoreDisposable marks that polling has already started; hideDisposable holds
     * the most recent tip countdown so onDestroy can stop it.
     */
    public Disposable loadMoreDisposable,hideDisposable;
    /**
     * Both animators are inflated on the first tip and reused for every later tip.
     */
    public Animator showAnimator,hideAnimator;

    @Override
    public int getLayoutId() {
        return 2131558445;
    }

    @Override
    public void onReload() {
        loadChatInfo();
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // Must be read before onReload, because loadChatInfo passes chatParams to the view model.
        chatParams = getIntent().getParcelableExtra("chatParamsBean");
        onReload();
        GoogleAnalyticsManager.getInstance().sendScreenName("Talking");
    }

    public final void loadChatInfo() {
        //get chat talk info
        viewModel.loadChatPageInit(chatParams);
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    public void showLoading(String str) {
        pageManager.showLoading(str);
    }

    @Override
    public void showError(String msg, int error_code) {
        pageManager.showError(msg);
    }

    @Override
    public void onChatPageInit(final ChatPageInitBean init) {
        pageManager.showContent();
        pageInit = init;
        binding.setPageInitBean(init);
        // The notice appears for a positive store id whose status is not 1. Status 3 and status 2
        // each pick a text, and any other status shows the notice with whatever text it already
        // has.
        if (pageInit.talk.storeId > 0 && pageInit.talk.storeStatus != 1) {
            binding.noticeLayout.setVisibility(View.VISIBLE);
            if (init.talk.storeStatus == 3) {
                binding.noticeText.setText(2131887670);
            } else if (init.talk.storeStatus == 2) binding.noticeText.setText(2131887671);
        }
        binding.setChatParamsBean(chatParams);
        adapter = new BindingRecyclerAdapter<ChatListBean>(this, null,
                2131558715) {
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> holder, ChatListBean itemData) {
                // msgType 1 and 3 to 8 each become their own view type, registered with
                // addItemType below; any other value, such as 2, falls back to the adapter's
                // default type.
                if (itemData.msgType == 3
                        || itemData.msgType == 4
                        || itemData.msgType == 1
                        || itemData.msgType == 6
                        || itemData.msgType == 7
                        || itemData.msgType == 5
                        || itemData.msgType == 8) {
                    return itemData.msgType;
                }
                return super.getMultiItemType(position, holder, itemData);
            }
        };
        adapter.addItemType(1, 2131558721);
        adapter.addItemType(3, 2131558717);
        adapter.addItemType(4, 2131558714);
        adapter.addItemType(5, 2131558716);
        adapter.addItemType(6, 2131558719);
        adapter.addItemType(7, 2131558720);
        adapter.addItemType(8, 2131558718);
        adapter.setItemBinder(new ItemBinder<ChatListBean, ViewDataBinding>() {
            @Override
            public void bind(ViewDataBinding binding, int position, int type, ChatListBean item) {
                TextView view = binding.getRoot().findViewById(R.id.tv_time);
                // The first item always shows its time. A later item hides its time when
                // RecentTimeUtils.isRecent holds against the previous item's createAt.
                if (position == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    // Compares this item's createAt with the one just above it; if the previous
                    // entry is null, the time stays visible.
                    ChatListBean lastItem = adapter.getItems().get(position - 1);
                    if (lastItem != null && RecentTimeUtils.isRecent(item.createAt, lastItem.createAt)) {
                        view.setVisibility(View.GONE);
                    } else view.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.refreshRecyclerView.setIsDatObject(true);
        adapter.setItemChildClickListener(this);
        binding.refreshRecyclerView.setAdapter(adapter);
        binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(true, false);
        binding.refreshRecyclerView.getRefreshLayout().setRefreshHeader(RefreshConfigManager.getInstance().initHeaderIsFooter(this));
        binding.refreshRecyclerView.getRefreshLayout().setEnableOverScrollBounce(false);
        binding.refreshRecyclerView.setRefreshConfig(false, true);
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<ChatBean>() {

            @Override
            public void onLoadSuccess(ChatBean bean, int loadDataType) {
                //if chat is not available all message will be read Actually
                if (bean != null && bean.talkMessages != null) {
                    // Every message gets talkStatus 1 only while isChatAvailable returns true;
                    // otherwise the statuses are left as the server sent them.
                    for (ChatListBean chatListBean : bean.talkMessages) {
                        if (isChatAvailable()) {
                            chatListBean.talkStatus = 1;
                        }
                    }
                }
                //refresh
                if (loadDataType == 2) {
                    // A pull-down page is prepended, and the list then scrolls up by 40dp so the
                    // newly added messages start to show; an empty page only ends the refresh.
                    if (bean != null && bean.talkMessages != null && bean.talkMessages.size() != 0) {
                        adapter.addAllAtFront(bean.talkMessages);
                        binding.refreshRecyclerView.getRecyclerView().smoothScrollBy(0, -WidgetsCommonExtKt.dp2px(ChatActivity.this, 40));
                    }
                    binding.refreshRecyclerView.finishRefresh();
                } else {
                    // Any other load type hands the messages, or null, to the list view's own
                    // handling.
                    binding.refreshRecyclerView.requestNetObjectSuccess(bean != null ? bean.talkMessages : null, loadDataType);
                }
                // Type 1 is the first load. It scrolls to the last loaded message, enables the
                // binding listener, starts polling and posts a MessageChatReadEvent for this talkId.
                if (loadDataType == 1) {
                    if (bean != null && bean.talkMessages != null && bean.talkMessages.size() != 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.refreshRecyclerView.getRecyclerView().getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(bean.talkMessages.size() - 1, 0);
                    }
                    attachListenerToBinding();
                    scheduleLoadMore();
                    EventBus.getDefault().post(new MessageChatReadEvent(chatParams.talkId));
                }
            }

            @Override
            public void onLoadComplete(int loadDataType) {
                super.onLoadComplete(loadDataType);
                // Completion runs the same setup as a successful first load, so the presenter and
                // polling are set up either way; the guard in scheduleLoadMore turns a second call
                // into a no-op.
                if (loadDataType == 1) {
                    attachListenerToBinding();
                    scheduleLoadMore();
                }
            }

            @Override
            public void onLoadFailed(String message, int code, int loadDataType) {
                super.onLoadFailed(message, code, loadDataType);
                // A failed pull-down ends the spinner and shows the error as a tip. A failed first
                // load hides the inquiry and bottom layouts, so the screen has no input controls.
                if (loadDataType == 2) {
                    binding.refreshRecyclerView.finishRefresh();
                    showTip(message, -1);
                } else if (loadDataType == 1) {
                    binding.inquiryLayout.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(viewModel.createPageLoader(init.talk.id, adapter));
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> params, int page) {
                // init.talk.id is read on every fetch, and init is the same object as pageInit, so
                // pages fetched after onMessageSent stores a new id use that id.
                return viewModel.loadChatList(init.talk.id, adapter, page);
            }
        });
        binding.refreshRecyclerView.setRecyclerViewBackgroundRes(2131100047);
        binding.messageInput.setHint(2131887066);
        // A talk id of 0 or less means there is no history to fetch. Only the presenter is
        // attached so the user can send, and polling starts after the first onMessageSent.
        if (init.talk.id <= 0) {
            attachListenerToBinding();
        } else {
            binding.refreshRecyclerView.loadData();//refresh data
        }
        // hide keyboard when click recyclerview
        binding.refreshRecyclerView.getRecyclerView().setOnClickListener(v -> {
            // Only hides the keyboard when some view currently holds focus, since the window token
            // comes from that view.
            View focusView = getCurrentFocus();
            if (focusView != null) {
                KeyboardUtils.hideKeyboard(focusView.getWindowToken(), ChatActivity.this);
            }
        });
    }

    @Override
    public void onMessageSent(ChatListBean bean, int sendType) {
        adapter.addItem(bean);
        // Scrolls to the newly appended message; with 10 items after the add, that is position 9.
        binding.refreshRecyclerView.getRecyclerView().scrollToPosition(adapter.getItems().size() - 1);
        if (sendType == 1) {
            binding.messageInput.setText("");
        }
        // Sends of type 3 or 4 hide the inquiry layout, but only while the inquiry card is
        // visible.
        if ((sendType == 3 || sendType == 4) && binding.inquiryCard.getVisibility() == View.VISIBLE) {
            //after getting the talkId, clear the inquiry card
            binding.inquiryLayout.setVisibility(View.GONE);
        }
        // Adopts the talk id returned with the sent message, so a chat opened without an id gets
        // the one that the data source and later polling use.
        pageInit.talk.id = bean.talkId;
        scheduleLoadMore();
    }

    @Override
    public void onDeliveryTrackLoaded(OrderDeliveryTrackBean item) {
        deliveryTrack = item;
        showOrderLogDialog();
    }

    @Override
    public void onOrderConfirmed(int position, String autoResponse) {
        ChatListBean listBean = adapter.getItems().get(position);
        listBean.content.isOrderConfirm = true;
        // The remark is replaced only by a non-empty auto response; a null or empty one keeps the
        // existing remark.
        if (!TextUtils.isEmpty(autoResponse)) listBean.content.remark = autoResponse;
        adapter.refreshItem(position);
    }

    @Override
    public void onRemarkEdited(int position, String remark) {
        adapter.getItems().get(position).content.remark = remark;
        adapter.refreshItem(position);
    }

    @Override
    public void onItemClick(int position, ChatListBean itemData) {
        // Only msgType 4 items react to a click, by opening goods details with the item's listing
        // data; every other type is ignored.
        if (itemData.msgType == 4) {
            CommonGoodsDetailsActivity.Companion.start(this, itemData.content.listingId, 0, itemData.content.title,
                    itemData.content.salePrice, itemData.content.skuPrice, itemData.content.imageUrl, false);
        }
    }

    public void onDeliveryTrackClick(int position, ChatListBean itemData) {
        if (isChatAvailable()) return;
        // The delivery track is fetched for this item's order ids on every click.
        viewModel.loadDeliveryTrack(itemData.content.shipOrderId, itemData.content.saleOrderId);
    }

    public void openStore(int position, ChatListBean itemData) {
        if (isChatAvailable()) return;
        AppRouter.openStoreDetails(this, itemData.storeId);
    }

    public void onOrderConfirmClick(int position, ChatListBean itemData) {
        if (isChatAvailable()) return;
        // An item already marked as confirmed ignores further clicks; otherwise the view model
        // resends it with its position so onOrderConfirmed can update that row.
        if (itemData.content.isOrderConfirm) return;
        viewModel.resendMessage(position, itemData);
    }

    public void showEditRemarks(int position, ChatListBean itemData) {
        if (isChatAvailable()) return;
        if (itemData.content.isOrderConfirm) return;
        // One dialog instance is created lazily and then refilled with each item's remark, order
        // code, sale order id and position.
        if (remarksFragment == null) {
            remarksFragment = FragmentFactory.newEditRemarksDialogFragment();
        }
        remarksFragment.setupRemark(itemData.content.remark, itemData.content.orderCode, itemData.content.saleOrderId, position, this);
        remarksFragment.showDialog(getSupportFragmentManager());
    }

    public void openAfterSaleDetail(int position, ChatListBean itemData) {
        AppLogger.tag("ChatActivity").debug("saleOrderId: " + itemData.content.saleOrderId);
        // The URL is the after-sale base URL followed by afterSaleId and "/detail"; for id 42 it
        // ends in "42/detail". This runs whether or not the chat is available.
        AppRouter.openWebView(this, HttpConstant.INSTANCE.getAfterSaleWebUrl() + itemData.content.afterSaleId + "/detail");
    }

    @Override
    public void showNotice() {
        if (isChatAvailable()) return;
        binding.noticeLayout.setVisibility(View.VISIBLE);
    }

    public final void showOrderLogDialog() {
        // The dialog is reused, so it receives the latest deliveryTrack on every open.
        if (orderLogFragment == null) {
            orderLogFragment = new OrderLogDialogFragment();
        }
        orderLogFragment.setOrderLogData(deliveryTrack);
        orderLogFragment.showDialog(getSupportFragmentManager());
    }

    public final void attachListenerToBinding() {
        // Setting the activity as the binding's presenter is delayed until the first load ends, or
        // done at once when there is no talk id.
        binding.setPresenter(this);
    }

    /**
     * set some listener
     */
    @Override
    public void initListener() {
        super.initListener();
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button's selected state changes only on transitions: empty to non-empty
                // selects it, non-empty to empty deselects it, and a disabled chat leaves it
                // unchanged.
                if (isChatAvailable()) return;
                if (!binding.sendButton.isSelected()) {
                    if (!TextUtils.isEmpty(binding.messageInput.getText().toString())) {
                        binding.sendButton.setSelected(true);
                    }
                } else {
                    if (TextUtils.isEmpty(binding.messageInput.getText().toString())) {
                        binding.sendButton.setSelected(false);
                    }
                }
            }
        });
        binding.contentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Does nothing until the adapter exists and holds data.
                if (adapter == null || adapter.isDataEmpty()) return;
                // Fires when the content's bottom edge moves up, for example from 1800 to 1100
                // when the visible area shrinks; the scroll is posted so it runs after the pending
                // layout pass and brings the last message into view.
                if (oldBottom != -1 && oldBottom > bottom) {
                    binding.refreshRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            int d = adapter.getItems().size();
                            binding.refreshRecyclerView.getRecyclerView().scrollToPosition(d - 1);
                        }

                    });
                }
            }
        });
    }

    @Override
    public void onSendTextClick() {
        if (isChatAvailable()) return;
        String content = binding.messageInput.getText().toString();
        // Empty input is ignored, so no blank messages are sent.
        if (TextUtils.isEmpty(content)) return;
        viewModel.sendTextMessage(chatParams, pageInit, content);
    }

    @Override
    public void onSendListingClick() {
        if (isChatAvailable()) return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("TALKING_SENDITEM");
        viewModel.sendListingMessage(chatParams, pageInit);

    }

    @Override
    public void onSendOrderClick() {
        if (isChatAvailable()) return;
        // Order messages also need store status 1, on top of the availability check.
        if (pageInit.talk.storeStatus != 1) return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("TALKING_SENDORDER");
        viewModel.sendSaleOrderMessage(chatParams, pageInit);

    }

    // true when there is no page data yet or the store is suspended, i.e. the chat is disabled
    public boolean isChatAvailable() {
        // Worked cases: storeId 5 with status 3 returns true; storeId 0 with status 3 returns
        // false; storeId 5 with status 1 returns false.
        if (pageInit != null && pageInit.talk != null)
            if (pageInit.talk.storeId <= 0 || pageInit.talk.storeStatus != 3)
                return false;
        return true;
    }

    public final void scheduleLoadMore() {
        // The guard keeps a single interval alive, however many times sends and first loads call
        // this method.
        if (loadMoreDisposable != null) return;
        // The first tick comes 5 seconds after subscribing and then every 5 seconds; each tick
        // runs on the main thread and calls onLoadMore on the list.
        Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(Object obj) {
                        super.onNext(obj);
                        binding.refreshRecyclerView.onLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling and any pending tip countdown, and cancels both fades, so none of them
        // act on the binding after destroy.
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed())
            loadMoreDisposable.dispose();
        if(hideDisposable!=null && !hideDisposable.isDisposed())
            hideDisposable.dispose();
        if(hideAnimator!=null)hideAnimator.cancel();
        if(showAnimator!=null) showAnimator.cancel();
        binding.refreshRecyclerView.release();
    }

    @Override
    public void showTip(String msg, int error_code) {
        //Show message for 2 secs
        if( binding.noticeLayout.getVisibility()==View.GONE){
            binding.noticeLayout.setVisibility(View.VISIBLE);
            // A tip is shown only while the notice layout is gone. If the notice is already
            // visible, for example for a store status, the tip text is dropped. Otherwise it fades
            // in and sets the text, then a 2-second countdown fades it out.
            if(showAnimator==null) {
                showAnimator = AnimatorInflater.loadAnimator(this, R.animator.alpha_in);
                showAnimator.setTarget(binding.noticeLayout);
            }
            showAnimator.start();
            binding.noticeText.setText(msg);
            CountdownTimer.countdown(2).subscribe(new ObserverCallback<Integer>(){
                @Override
                public void onComplete(){
                    super.onComplete();
                    // The hide animator and its end listener are created together once, so the
                    // listener that sets GONE is attached a single time.
                    if(hideAnimator==null){
                        hideAnimator= AnimatorInflater.loadAnimator(ChatActivity.this, R.animator.alpha_out);
                        hideAnimator.setTarget(binding.noticeLayout);
                        addHideOnEndListener(hideAnimator);
                    }
                    hideAnimator.start();
                }
                @Override
                public void onSubscribe(Disposable d){
                    super.onSubscribe(d);
                    hideDisposable=d;
                }
            });

        }
    }
    public final void addHideOnEndListener(Animator animator){
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation){
                super.onAnimationEnd(animation);
                // Setting GONE after the fade-out restores the condition showTip checks, which
                // allows the next tip to appear.
                binding.noticeLayout.setVisibility(View.GONE);
            }
        });
    }

}
