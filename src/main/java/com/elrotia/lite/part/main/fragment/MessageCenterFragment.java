package com.elrotia.lite.part.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.elrotia.data.http.HttpConstant;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageCenterBean;
import com.elrotia.lite.bean.MessageCenterListBean;
import com.elrotia.lite.constant.GoogleAnalyticsConstant;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.FreshchatManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.main.viewmodel.MessageCenterFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BooleanFlag;
import unnamed.BindingRecyclerAdapter;
import unnamed.ImageLoadUtils;
import unnamed.ItemBinder;
import unnamed.LoginStateEvent;
import unnamed.MessageCenterFragmentBinding;
import unnamed.MessageCenterItemBindingBase;
import unnamed.MessageCenterView;
import unnamed.MessageChatReadEvent;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.AppLogger;
import com.gyf.immersionbar.ImmersionBar;
import com.elrotia.widgets.ToastUtil;

/**
 * The message list. It has a support row at the top, a seller-chat section, and a trailing
 * add-chat or login row when no seller chat exists. Loading is lazy and refreshes when the page
 * becomes visible again.
 */
@CreateViewModel(value = MessageCenterFragmentViewModel.class)
public class MessageCenterFragment extends BaseMVVMFragment<MessageCenterFragmentViewModel, MessageCenterFragmentBinding> implements OnListItemClickListener<MessageCenterListBean>, MessageCenterView {

    public BindingRecyclerAdapter<MessageCenterListBean> messageAdapter;
    public boolean loading = false;
    public boolean loaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    @Override
    public void initData() {

    }

    public void openChat() {
        AppRouter.openLoginIfNeed(activity);
    }

    @Override
    public void initView() {
        // Only an index of -1 installs the toolbar into the host activity, which must then be an
        // AppCompatActivity. A missing argument defaults to 2.
        int index = getArguments().getInt("index", 2);
        if (index == -1) {
            ToolbarUtils.setupDefault(binding.toolbar, (AppCompatActivity) context);
        }

        messageAdapter = new BindingRecyclerAdapter<MessageCenterListBean>(context, null, R.layout.item_message_center) {
            // the chat seller header rows use their own type as view type
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> spanInfo, MessageCenterListBean item) {
                // These three types must match the addItemType registrations below. Every other
                // type uses the adapter's default view type.
                switch (item.type) {
                    case -10087:
                        return item.type;
                    case -10088:
                        return item.type;
                    case -10089:
                        return item.type;
                }

                return super.getMultiItemType(position, spanInfo, item);
            }
        };
        binding.setHandler(this);

        // Each type here must also be returned by getViewType, or its layout is never used.
        messageAdapter.addItemType(-10088, R.layout.item_message_chat_title);
        messageAdapter.addItemType(-10087, R.layout.item_message_chat_empty);
        messageAdapter.addItemType(-10089, R.layout.item_message_unlogin_hint);

        messageAdapter.setItemClickListener(this);
        messageAdapter.setItemChildClickListener(this);
        messageAdapter.setItemBinder(new ItemBinder<MessageCenterListBean, ViewDataBinding>() {
            @Override
            public void bind(ViewDataBinding b, int position, int viewId, MessageCenterListBean item) {
                // Header and entry rows bind only through their layouts. Every other type is cast
                // to MessageCenterItemBindingBase, so it must use message_center_item.
                switch (item.type) {
                    case -10087:
                        break;
                    case -10088:
                        break;
                    case -10089:
                        break;
                    default:
                        MessageCenterItemBindingBase itemBinding = (MessageCenterItemBindingBase) b;
                        // Type 0 loads a local drawable, type 1 loads an avatar URL, and any other
                        // type loads a plain image URL. All use the same placeholder.
                        if (item.type == 0) {
                            ImageLoadUtils.loadResourceImage(itemBinding.avatar, item.avatarRes);
                        } else if (item.type == 1) {
                            ImageLoadUtils.loadCachedImageWithPlaceholder(itemBinding.avatar, item.avatarUrl, R.drawable.default_photo_user, R.drawable.default_photo_user);
                        } else {
                            ImageLoadUtils.loadImageWithPlaceholder(itemBinding.avatar, item.avatarUrl, R.drawable.default_photo_user, R.drawable.default_photo_user);
                        }

                        // Counts from 1 to 99 are shown as numbers, and anything above 99 as
                        // "99+". Zero or negative counts leave the text unchanged.
                        if (item.unreadCount > 0 && item.unreadCount <= 99)
                            itemBinding.unreadText.setText("" + item.unreadCount);

                        if (item.unreadCount > 99)
                            itemBinding.unreadText.setText("99+");
                        break;
                }
            }
        });
        binding.refreshRecycler.setAdapter(messageAdapter);
        binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(R.string.page_no_message));
        binding.refreshRecycler.setRefreshRecyclerNetConfig(viewModel.createRequestProvider(messageAdapter));
        binding.refreshRecycler.setRecyclerViewBackgroundRes(R.color.FA);
        binding.refreshRecycler.setIsDatObject(true);
        binding.refreshRecycler.setAddLoadMoteStatusView(false);
        binding.refreshRecycler.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<MessageCenterBean>() {

            @Override
            public void onLoadFailed(String msg, int code, int loadStatus) {
                super.onLoadFailed(msg, code, loadStatus);
                loading = false;
                loaded = true;
            }

            @Override
            public void onLoadSuccess(MessageCenterBean t, int loadStatus) {
                AppLogger.debug("message center recycle onSucceed");
                loading = false;
                loaded = true;
                // A first load or refresh (1, 2, 6) gets the support row and seller section before
                // setData. Later pages (3, 5) pass the list through as received.
                if (loadStatus == 1 || loadStatus == 2 || loadStatus == 6) {
                    List<MessageCenterListBean> messageList = t.messages;
                    int titlePos = insertChatSellerTitle(messageList, loadStatus);
                    // The support row sits at 0, so titlePos is never 0. Above 0 means seller
                    // chats exist and load-more stays on. -1 ends load-more and hides its view.
                    if (titlePos > 0) {
                        binding.refreshRecycler.setAddLoadMoteStatusView(true);
                    } else {
                        binding.refreshRecycler.finishLoadMore();
                        binding.refreshRecycler.setAddLoadMoteStatusView(false);
                    }
                }

                binding.refreshRecycler.requestNetObjectSuccess(t.messages, loadStatus);

            }
        });

        if (getUserVisibleHint() && isViewCreated)
            initImmersionBar();

        binding.refreshRecycler.loadData();
    }

    /**
     * Changes the list in place and returns the title index, or -1 when no type-1 item exists.
     * Example: [2,3,1,1] becomes [0,2,3,-10088,1,1] and returns 3. [2,3] becomes [0,2,3,-10088,X]
     * and returns -1, where X is -10087 when logged in and -10089 otherwise.
     */
    public final int insertChatSellerTitle(List<MessageCenterListBean> messageList, int loadStatus) {
        addSupportHeader(messageList);
        int insertPosition = -1;
        MessageCenterListBean posTitle = new MessageCenterListBean();
        posTitle.unreadCount = 0;
        if (isAdded()) {
            posTitle.title = ResourceUtils.getString(R.string.message_center_chat_seller_title);
        } else {
            posTitle.title = ResourceUtils.getContext().getString(R.string.message_center_chat_seller_title);
        }
        posTitle.type = -10088;

        for (int i = 0; i < messageList.size(); i++) {
            MessageCenterListBean item = messageList.get(i);
            if (item.type == 1) {
                insertPosition = i;
                break;
            }
        }
        if (insertPosition == -1) {
            messageList.add(messageList.size(), posTitle);
        } else {
            messageList.add(insertPosition, posTitle);
        }

        // no seller chat yet: append an entry to add one or to log in
        if (insertPosition == -1) {
            MessageCenterListBean loginItem = new MessageCenterListBean();
            if (AccountManager.getInstance().isLogin()) {
                loginItem.title = ResourceUtils.getString(R.string.message_center_add_chat_seller_title);
                loginItem.type = -10087;
            } else {
                loginItem.title = ResourceUtils.getString(R.string.page_login_or_register);
                loginItem.type = -10089;
            }
            messageList.add(messageList.size(), loginItem);
        }

        AppLogger.debug("addChatSellerMessageTitle====>");
        return insertPosition;
    }

    public final void addSupportHeader(List<MessageCenterListBean> messageList) {
        MessageCenterListBean kiliSupport = new MessageCenterListBean();
        if (isAdded()) {
            kiliSupport.title = ResourceUtils.getString(R.string.message_center_support_kanga);
        } else {
            kiliSupport.title = ResourceUtils.getContext().getString(R.string.message_center_support_kanga);
        }
        kiliSupport.type = 0;
        kiliSupport.avatarRes = R.drawable.logo_support;
        kiliSupport.unreadCount = 0;
        // Inserted at 0, which shifts every later index by one before the title search runs.
        messageList.add(0, kiliSupport);
    }

    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.navigationBarColor(R.color.transparent);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    @Override
    public void onItemClick(int position, MessageCenterListBean messageCenterListBean) {
        // Every row is ignored until the user is logged in. After that, the item type chooses the
        // target screen.
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }

        switch (messageCenterListBean.type) {
            case 0:
                FreshchatManager.getInstance().showGoodsConversations(activity);
                break;
            case 1:
                AppRouter.openChat(activity, messageCenterListBean.content.talkId, 1);
                break;
            case 2:
                AppRouter.openMessageOrderList(activity);
                break;
            case 3:
                AppRouter.openMessageSystemList(activity);
                break;
            default:
                ToastUtil.INSTANCE.toast(R.string.page_no_support_feature);
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        AppLogger.debug("message center  onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppLogger.debug("message center  onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.debug("message center  onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        AppLogger.debug("message center  onDestroy");
        super.onDestroy();
        binding.refreshRecycler.release();
    }

    @Override
    public void onDetach() {
        AppLogger.debug("message center  onDetach");
        super.onDetach();
    }

    @Override
    public void onResume() {
        AppLogger.debug("message center  onResume");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppLogger.debug("message center setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GoogleAnalyticsManager.getInstance().sendScreenName(GoogleAnalyticsConstant.MESSAGE_MAIN);
        }

        if (isVisibleToUser && !isViewCreated)
            initImmersionBar();

        // Refreshes only after a first load has finished and none is running. Setting loading
        // stops repeated visibility changes from stacking refreshes until onSucceed or onFail
        // clears it.
        if (isVisibleToUser && getUserVisibleHint() && !loading && loaded) {
            binding.refreshRecycler.refreshData();
            loading = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChatReadEvent(MessageChatReadEvent event) {
        AppLogger.debug("event.talkId" + event.talkId);
        List<MessageCenterListBean> itemsData = messageAdapter.getItems();
        for (int i = 0; i < itemsData.size(); i++) {
            MessageCenterListBean item = itemsData.get(i);
            // Only the first type-1 row with this talkId is cleared. The whole adapter is then
            // redrawn.
            if (item.type == 1 && item.content.talkId == event.talkId) {
                AppLogger.debug("event.talkId222222222" + event.talkId);
                item.unreadCount = 0;
                messageAdapter.refresh();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadStatusEvent(BooleanFlag event) {
        binding.refreshRecycler.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginStateEvent event) {
        // Marked as loading so a visibility change during this refresh does not start a second
        // one.
        loading = true;
        binding.refreshRecycler.refreshData();
    }

    @Override
    public void openFaq() {
        // The region code is appended directly to the FAQ base URL.
        AppRouter.openWebView(activity, ResourceUtils.getString(R.string.message_faq_title), HttpConstant.INSTANCE.getMessageFaqWebUrl() + AccountManager.getInstance().getRegionCode());
    }
}
