/*
 * Shows the cart and sends every change to its view model. The view model answers through the
 * overridden callbacks. onCartUpdated rebuilds the shared stores list in place, derives the totals
 * and refreshes the adapter. Line actions set local state first and then call the view model.
 * Checkout takes the checked lines of type 0 stores, may stop once at a promotion popup, then
 * places the order, and the pre-order answer opens the order pages through AppRouter.
 */
package com.elrotia.lite.part.main.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.PromotionInfoBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.bean.ShopCartUIBean;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.main.viewmodel.ShoppingCartFragmentViewModel;
import com.elrotia.lite.widget.dialogfragment.PrepaymentDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;
import com.elrotia.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddShoppingCartItemEvent;
import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BindingAdapters;
import unnamed.ItemBinder;
import unnamed.RefreshLoadMoreCallback;
import unnamed.LoginStateEvent;
import unnamed.OnListItemClickListener;
import unnamed.PromotionListener;
import unnamed.PromotionPopupWindow;
import unnamed.RecyclerCallback;
import unnamed.RxSchedulers;
import unnamed.ShoppingCartBinding;
import unnamed.ShoppingCartItemBinding;
import unnamed.ShoppingCartPopup;
import unnamed.StoreItemBinding;
import unnamed.ToolbarUtils;

/**
 * The cart: the goods a store, as the server groups and sums them (type 0 a store, type 1 the
 * sold-out lines), with a check box, the count and a promotion a line; the checked total, an edit
 * mode that deletes lines, the goods recommended below, and the checkout. Hosted by the cart tab
 * of Main (index 3) and by ShoppingCartV2Activity (index -1, with a back button).
 */
@CreateViewModel(ShoppingCartFragmentViewModel.class)
public class ShoppingCartFragment extends BaseMVVMFragment<ShoppingCartFragmentViewModel, ShoppingCartBinding> implements PromotionListener, OnListItemClickListener<GoodsInfo> {
    /** The place order type of a checkout from the cart. */
    public static final int SOURCE_CART = 5;

    /**
     * Bound to the layout once in initView; its setters, called from onCartUpdated and
     * switchEditMode, are what the total bar shows.
     */
    public final ShopCartUIBean shopCartBean = new ShopCartUIBean();
    /**
     * The same list object is handed to storesAdapter, so it must only be changed in place (clear
     * and addAll); assigning a new list would leave the adapter showing the old one.
     */
    public final List<StoresBean> stores = new ArrayList<>();
    public BindingRecyclerAdapter<StoresBean> storesAdapter;
    public BindingRecyclerAdapter<GoodsInfo> recommendAdapter;
    public PromotionPopupWindow promotionPopup;
    public ShoppingCartPopup flashPopup;
    /**
     * Survives reloads because onCartUpdated copies it onto every freshly loaded line.
     */
    public boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // A missing "index" argument counts as 3, so only an explicit -1 gets the default toolbar.
        if (getArguments() != null && getArguments().getInt("index", 3) == -1) {
            ToolbarUtils.setupDefault(binding.manageAddressSearchAbNormalList, (AppCompatActivity) activity);
        }
        binding.manageAddressSearchAbNormalList.setTitle(R.string.main_tab_cart);
        binding.setFragment(this);
        binding.setShopCartBean(shopCartBean);
        // Zero until the first cart answer arrives in onCartUpdated.
        binding.setCartCount(0);

        storesAdapter = new BindingRecyclerAdapter<>(context, stores, R.layout.item_shopping_cart_goods);
        storesAdapter.setItemBinder(new ItemBinder<StoresBean, StoreItemBinding>() {
            @Override
            public void bind(StoreItemBinding b, int position, int viewType, StoresBean store) {
                bindStore(b, position, store);
            }
        });
        binding.layoutGuaranty.setAdapter(storesAdapter, new LinearLayoutManager(context));
        // Pull-to-refresh only: onRefresh reloads the cart and onCartUpdated ends the refresh with
        // finishRefresh; onLoadMore is left empty.
        binding.layoutGuaranty.setRefreshAndLoadMoreEnabled(true, false);
        binding.layoutGuaranty.setIsRefreshCallBack(true);
        binding.layoutGuaranty.setOnLoadMoreListener(new RefreshLoadMoreCallback() {
            @Override
            public void onRefresh() {
                viewModel.loadCart();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // Starts empty; the recycler widget fills it a page at a time through recommendations()
        // and requestNetObjectSuccess.
        recommendAdapter = new BindingRecyclerAdapter<>(context, new ArrayList<>(), R.layout.item_cart_recommend_goods);
        recommendAdapter.setItemClickListener(this);
        binding.secondFloatingButton.setAdapter(recommendAdapter, new GridLayoutManager(context, 2));
        binding.secondFloatingButton.setRefreshAndLoadMoreEnabled(false, true);
        binding.secondFloatingButton.setIsDatObject(true);
        // loadState is not used to build the request; it is passed back unchanged to
        // requestNetObjectSuccess in the listener below.
        binding.secondFloatingButton.setRefreshRecyclerNetConfig((params, loadState) -> recommendations(params));
        binding.secondFloatingButton.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<RecommendGoodsBean>() {
            @Override
            public void onLoadSuccess(RecommendGoodsBean data, int loadState) {
                // Only the listings of the answer reach the grid.
                binding.secondFloatingButton.requestNetObjectSuccess(data.listings, loadState);
            }
        });
    }

    /** The goods recommended for the cart, a page at a time. */
    @SuppressWarnings("unchecked")
    public Observable<RecommendGoodsBean> recommendations(Map<String, Object> params) {
        // The raw cast retypes the view model's stream without a check, which is what the
        // suppressed warning covers.
        Observable<BaseRequestData<RecommendGoodsBean>> answer = (Observable) viewModel.fetchRecommendGoods(params);
        return answer.compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void initData() {
        // Starts the first page of recommendations; the cart itself is loaded in onResume instead.
        binding.secondFloatingButton.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on every return to the screen, so changes made on other pages show up
        // here.
        viewModel.loadCart();
    }

    // ---- the cart as the server answers it

    @Override
    public void onCartUpdated(int groupPosition, int childPosition, ShoppingCartBean cart) {
        // Ends the pull-to-refresh indicator whatever started the load: resume, a pull or an
        // event.
        binding.layoutGuaranty.finishRefresh();
        stores.clear();
        // A null stores field leaves the list empty, which shows the empty header below.
        if (cart.stores != null) stores.addAll(cart.stores);
        // Gets the fresh list before anything is summed or shown.
        viewModel.refreshActivityExpired(stores);
        // count sums the counts of every line, sold-out stores included. total sums only the
        // subtotals of type 0 stores. discount covers checked lines of type 0 stores: for a sale
        // price of 1000, a count of 3 and an amount of 2500 it adds 1000*3-2500 = 500.
        int total = 0, discount = 0, count = 0;
        for (StoresBean store : stores) {
            for (GoodsInfo item : store.items) {
                item.isShowCheckBoxOrDelete = editMode;
                count += item.count;
                if (store.type == 0 && item.checked) discount += item.getSalePrice() * item.count - item.amount;
            }
            // The total comes from the server's store subtotal, not from the lines, so unchecked
            // lines count as far as the server counts them.
            if (store.type == 0) total += store.subTotal;
        }
        shopCartBean.setTotalPrice(total);
        shopCartBean.setTotalDiscount(discount);
        shopCartBean.setShowActivityRecommended(viewModel.hasPromotionActivity(checkedItems()));
        binding.setCartCount(count);
        // Headers are cleared each time, so the empty header is added at most once and goes away
        // when goods return.
        storesAdapter.headers.clear();
        if (stores.isEmpty()) storesAdapter.addHeader(1, R.layout.head_shopping_empey, null);
        storesAdapter.refresh();
    }

    @Override
    public void onCartItemRefreshed(int groupPosition, int childPosition, ShoppingCartBean cart, GoodsInfo removed) {
        // A single refreshed line rebuilds the whole list the same way as a full answer.
        onCartUpdated(groupPosition, childPosition, cart);
    }

    /** One store: its name, the server's subtotal, and its lines. */
    public void bindStore(StoreItemBinding b, int position, StoresBean store) {
        // Called by storesAdapter for each store row.
        b.setStore(store);
        b.setPosition(position);
        b.setCartFragment(this);
        BindingAdapters.setMoneyText(b.tvValueAdd, store.subTotal);
        // Shows how many lines the store has, not the sum of their counts.
        b.tvDownCount.setText(String.valueOf(store.items.size()));
        // A new inner adapter on every bind, over the store's own items; the store position is
        // captured so each line's calls carry it.
        BindingRecyclerAdapter<GoodsInfo> lines = new BindingRecyclerAdapter<>(context, store.items, R.layout.item_shopping_cart);
        lines.setItemBinder(new ItemBinder<GoodsInfo, ShoppingCartItemBinding>() {
            @Override
            public void bind(ShoppingCartItemBinding line, int index, int viewType, GoodsInfo item) {
                bindLine(line, position, index, item);
            }
        });
        b.cbStore.setLayoutManager(new LinearLayoutManager(context));
        // The outer list does all the scrolling.
        b.cbStore.setNestedScrollingEnabled(false);
        b.cbStore.setAdapter(lines);
    }

    /** One line: the title, the check box, the count buttons, the promotion and, in edit mode, delete. */
    public void bindLine(ShoppingCartItemBinding line, int group, int index, GoodsInfo item) {
        line.setGoodsInfo(item);
        line.setFragment(this);
        line.setPosition(index);
        line.tvTitle.setText(item.title);
        line.ivCheck.setSelected(item.checked);
        line.ivCheck.setOnClickListener(v -> {
            // Flipped locally before the call, so the view model receives the new state.
            item.setChecked(!item.checked);
            viewModel.updateCheckState(group, index, item);
        });
        line.ivBackground.setOnClickListener(v -> {
            // Does nothing at a count of 1, so this button never takes a line below 1.
            if (item.count > 1) viewModel.decreaseCount(group, index, item);
        });
        // The plus button is looked up by id in the line's root view.
        line.getRoot().findViewById(R.id.tv_count_plus).setOnClickListener(v -> viewModel.increaseCount(group, index, item));
        // The tapped view is passed on and comes back as the anchor in showPromotions.
        line.layoutPromotion.setOnClickListener(v -> viewModel.loadPromotion(item.cartId, item, v));
        line.mImageView.setOnClickListener(v -> viewModel.refreshCartItem(group, item));
    }

    public List<StoresBean> normalStores() {
        List<StoresBean> out = new ArrayList<>();
        for (StoresBean store : stores) {
            if (store.type == 0) out.add(store);
        }
        return out;
    }

    /**
     * Only lines of type 0 stores count, so a sold-out line is never checked out even when its
     * flag is set.
     */
    public ArrayList<GoodsInfo> checkedItems() {
        ArrayList<GoodsInfo> out = new ArrayList<>();
        for (StoresBean store : normalStores()) {
            for (GoodsInfo item : store.items) {
                if (item.checked) out.add(item);
            }
        }
        return out;
    }

    /** Checks or unchecks the lines that are not so yet; the server sums the cart again. */
    public void setChecked(List<StoresBean> group, boolean checked) {
        for (StoresBean store : group) {
            for (GoodsInfo item : store.items) {
                if (item.checked == checked) continue;
                item.setChecked(checked);
                // Every changed line is sent on its own, with 0, 0 for group and index; for a
                // store of 3 lines with 1 already checked, checking it sends 2 calls.
                viewModel.updateCheckState(0, 0, item);
            }
        }
    }

    public void onStoreClick(StoresBean store) {
        // Null and sold-out stores are ignored.
        if (store == null || store.type != 0) return;
        boolean all = true;
        // For lines checked true, false, all ends false, so the store is checked; a store with no
        // lines gives true, and unchecking it sends nothing.
        for (GoodsInfo item : store.items) all &= item.checked;
        List<StoresBean> one = new ArrayList<>();
        one.add(store);
        setChecked(one, !all);
    }

    /** The check-all row of the total bar. */
    public void onActionLayoutClick() {
        // With 2 of 5 lines checked, 2 < 5 checks all; with 5 of 5 it unchecks all. An empty cart
        // gives 0 < 0, which unchecks and sends nothing.
        setChecked(normalStores(), checkedItems().size() < countLines(normalStores()));
    }

    public int countLines(List<StoresBean> group) {
        int n = 0;
        for (StoresBean store : group) n += store.items.size();
        return n;
    }

    public void switchEditMode(boolean edit) {
        // Only lines loaded now are flagged here; later loads get the flag from onCartUpdated.
        editMode = edit;
        shopCartBean.setShowDeleteOrEditor(edit);
        for (StoresBean store : stores) {
            for (GoodsInfo item : store.items) item.isShowCheckBoxOrDelete = edit;
        }
        storesAdapter.refresh();
    }

    public void onCartItemClick(Integer position, GoodsInfo goodsInfo) {
        if (goodsInfo == null) return;
        AppRouter.openCommonGoodsDetail(activity, goodsInfo.activityType, goodsInfo.skuId, goodsInfo.activityId, goodsInfo.listingId);
    }

    @Override
    public void onItemClick(int position, GoodsInfo item) {
        onCartItemClick(position, item);
    }

    public void onPrepayClick(Integer position, GoodsInfo goodsInfo) {
        if (goodsInfo == null || goodsInfo.prepayment == null) return;
        PrepaymentDialogFragment dialog = new PrepaymentDialogFragment();
        // The ratio is turned into a whole percent: 0.3 gives 30, and 0.125 gives 12.5, which
        // Math.round makes 13.
        dialog.setText(getString(R.string.cart_prepay_hint, (int) Math.round(goodsInfo.prepayment.prepaymentRatio * 100)));
        dialog.showDialog(getChildFragmentManager());
    }

    /** The count is changed with the buttons beside it. */
    public void onCountClick() {
    }

    public void onLoginClick() {
        AppRouter.openLoginIfNeed(activity);
    }

    public void onFirstActionClick() {
        // Both actions only open the login when it is needed.
        onLoginClick();
    }

    public void onSecondActionClick() {
        onLoginClick();
    }

    public void onLinkTextClick() {
        AppRouter.backToHome(activity);
    }

    /** The promotion goods float over the list: back to the top of it. */
    public void onDraggingButtonClick() {
        // Scrolls the store list, not the recommendations, back to its first row.
        binding.layoutGuaranty.getRecyclerView().scrollToPosition(0);
    }

    // ---- promotions

    @Override
    public void showPromotions(long promotionId, PromotionBean promotions, GoodsInfo goodsInfo, View anchor) {
        // Built on first use and then reused; each show rebinds it to the tapped line's
        // promotions.
        if (promotionPopup == null) promotionPopup = new PromotionPopupWindow(activity, this);
        promotionPopup.bindPromotions(promotionId, promotions, goodsInfo);
        promotionPopup.showPopup(anchor, binding.getRoot());
    }

    @Override
    public void onPromotionSelected(PromotionInfoBean promotion, GoodsInfo goodsInfo) {
        Map<String, Object> params = new HashMap<>();
        // Only the chosen promotion id is sent, for the line's cartId.
        params.put("promotionId", promotion.promotionId);
        viewModel.updateGoodsInfo(params, goodsInfo.cartId);
    }

    // ---- checkout

    /**
     * Checks out the checked lines; a flash sale among them is told of unless it was already.
     * Silent: no prompt when nothing is checked.
     */
    public void onCheckoutClick(boolean flashTold, boolean silent) {
        ArrayList<GoodsInfo> items = checkedItems();
        // With nothing checked, a silent call returns quietly and any other call shows a hint.
        if (items.isEmpty()) {
            if (silent) return;
            ToastUtil.INSTANCE.toast(R.string.cart_choose_goods);
            return;
        }
        // Without flashTold, a checkout whose checked lines have a promotion activity stops at the
        // popup; the order is placed only by a call with flashTold set.
        if (!flashTold && viewModel.hasPromotionActivity(items)) {
            if (flashPopup == null) flashPopup = new ShoppingCartPopup(this);
            // The popup is anchored to the checkout button.
            flashPopup.showPopup(binding.checkoutButton);
            return;
        }
        // The view model's answer arrives in onOrderPreDetails, showPreOrder or showLocalPreOrder.
        viewModel.placeOrder(items);
    }

    @Override
    public void showPreOrder(OrderPreDetailsBean preOrder, ArrayList<ShoppingGoodsNetBean> goods) {
        // SOURCE_CART tells the pre-order page that the order comes from the cart.
        AppRouter.openOrderPreDetail(activity, SOURCE_CART, goods, preOrder);
    }

    @Override
    public void onOrderPreDetails(OrderPreDetailsBean preOrder, ArrayList<ShoppingGoodsNetBean> goods) {
        showPreOrder(preOrder, goods);
    }

    @Override
    public void showLocalPreOrder(OrderPreNetBean preOrder) {
        AppRouter.openOrderPreAccount(activity, preOrder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(LoginStateEvent event) {
        // Rebinds every layout expression, since the login state can change what the bar shows,
        // then loads the cart for the new state.
        binding.invalidateAll();
        viewModel.loadCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddShoppingCartItemEvent(AddShoppingCartItemEvent event) {
        // Any item added to the cart elsewhere reloads the whole cart.
        viewModel.loadCart();
    }
}
