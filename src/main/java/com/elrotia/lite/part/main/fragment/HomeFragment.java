/*
 * Drives the home screen: a pull-to-refresh grid whose first rows are three full-width headers
 * (shortcuts with banner and skin entrance, a flash-sale strip with a countdown, then group buy
 * with brands), followed by a two-column goods list that pages from the network. Results arrive
 * through the overridden view callbacks. onFragmentItemClick builds the adapter, headers and
 * paging when given position 1, and otherwise pushes the new HomeFragmentBean into the existing
 * adapter. The isLoadIcon and isLoadTodayDeal flags gate header binding, so rebinding while
 * scrolling does not redraw the headers or restart the countdown; the rebuild and refresh paths
 * clear these flags. The banner and the countdown subscription follow the fragment lifecycle, and
 * most click handlers log an analytics event before routing.
 */
package com.elrotia.lite.part.main.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.gxbean.details.DetailsIntentParamsBean;
import com.elrotia.data.gxbean.details.DetailsSkuImageBannerViewBean;
import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.base.BasePageManageFragment;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.bean.HomeFragmentBean;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.manager.BannerManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.SkinManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.main.viewmodel.HomeFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BindingViewHolder;
import unnamed.BindingAdapters;
import unnamed.CountdownCallback;
import unnamed.CountdownTimer;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.FlashSalesBinding;
import unnamed.HeadHomeNewArrivalBinding;
import unnamed.ItemHomeLikeNewBinding;
import unnamed.HomeBinding;
import unnamed.HomeListBindingBase;
import unnamed.RefreshSkinEvent;
import unnamed.HomeView;
import unnamed.ImageLoadUtils;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.BrandClickListener;
import unnamed.RefreshLoadMoreCallback;
import unnamed.LoginStateEvent;
import unnamed.AppLogger;
import unnamed.ObserverCallback;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.SpaceItemDecoration;
import unnamed.SwitchCountryEvent;
import unnamed.HomeSortEvent;
import unnamed.AppViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements the goods item, refresh/load-more and brand click callbacks itself, so the adapter,
 * the list view and the brands view are all given this fragment as their listener.
 */
@CreateViewModel(HomeFragmentViewModel.class)
public class HomeFragment extends BasePageManageFragment<HomeFragmentViewModel, HomeListBindingBase> implements HomeView, OnListItemClickListener<GoodsInfo>, RefreshLoadMoreCallback, BrandClickListener {
    /**
     * Guard for the flash-sale header (type 3). It is set on that header's first bind, so later
     * binds return early. resetLoadFlags, the refresh branch, showFlashSales, showFlashSalesError
     * and the countdown's onFinish clear it, so the next bind redraws the header.
     */
    public boolean isLoadTodayDeal;
    /**
     * Guard for the shortcuts/banner/skin header (type 2). It is set on that header's first bind
     * and cleared by resetLoadFlags and the refresh branch.
     */
    public boolean isLoadIcon;
    /**
     * Stays true until the first full build finishes, so onResume does not send reload code 3
     * before the initial load has produced the adapter.
     */
    public boolean isInitLoad = true;
    /**
     * Handle of the running flash-sale countdown. onSubscribe replaces it, and it is disposed
     * before a new countdown starts and in onDestroy.
     */
    public Disposable todayDealDisposable;
    /**
     * Adapter for the whole grid: goods items plus header types 2, 3 and 4. It is null until the
     * first full build.
     */
    public BindingRecyclerAdapter<GoodsInfo> mayLikeAdapter;
    /**
     * Cached binding of the type 2 header. resolveHomeBinding fills it lazily, and each full build
     * clears it so the old banner is not reused.
     */
    public HomeBinding homeBinding;
    /**
     * Created on the first shortcuts render; later renders only call replaceItems on it.
     */
    public BindingRecyclerAdapter<HomeNviBean.ShortcutsBean> shortcutsAdapter;
    /**
     * Latest loaded data. The header binders read from it, and the flash-sale callbacks write
     * homeHeadFlashSalesBean into it.
     */
    public HomeFragmentBean homeBean;
    public boolean forceReload;

    @Override
    public int getLayoutId() {
        return 2131558620;
    }

    @Override
    public void initData() {
        onReload();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View getContentView() {
        return binding.refreshRecyclerView;
    }

    @Override
    public void onReload() {
        // Load codes used in this class: 1 here, 2 from pull-to-refresh and 3 from onResume after
        // the first build.
        viewModel.loadHomeData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // resolveHomeBinding returns null when the adapter has not been built or the type 2 header
        // has no holder yet, so the banner is only touched when a binding exists.
        if (resolveHomeBinding() != null) {
            homeBinding.banner.destroy();
        }
        // Disposing stops the countdown, so its callbacks no longer write into views of the
        // destroyed fragment. Nulling the field keeps later checks from seeing the old handle.
        if (todayDealDisposable != null && !todayDealDisposable.isDisposed()) todayDealDisposable.dispose();
        todayDealDisposable = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first full build clears isInitLoad, so a resume right after creation
        // does not duplicate the initial load.
        if (!isInitLoad) viewModel.loadHomeData(3);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (resolveHomeBinding() != null) {
            // The banner is started and stopped with the fragment's visible lifecycle, but only
            // once the type 2 header binding can be found.
            homeBinding.banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (resolveHomeBinding() != null) {
            homeBinding.banner.stop();
        }
    }

    public final void disableItemAnimation(RecyclerView recyclerView) {
        recyclerView.getItemAnimator().setChangeDuration(0); // 关闭 Item 改变动画
    }

    /**
     * Returns the cached header binding. If none is cached, it tries to pick it from the adapter's
     * holders and caches it when found, and it returns null before the adapter exists.
     */
    public HomeBinding resolveHomeBinding() {
        if (homeBinding == null) {
            if (mayLikeAdapter == null) return null;
            // The cast assumes the holder at 2 is the type 2 header row, the only row inflated as
            // HomeBinding here.
            BindingViewHolder holder = mayLikeAdapter.getHolders().get(2);
            if (holder != null) homeBinding = ((HomeBinding) holder.getBinding());
            return homeBinding;
        }
        return homeBinding;
    }

    @Override
    public void showLoading(String msg) {
        AppLogger.debug("-----------showLoading");
        pageManager.showLoading(msg);
    }

    @Override
    public void hideLoading() {}

    /**
     * Hides the shortcut grid when there are no shortcuts. Otherwise the SHORTCUT_LINES config
     * value (default 1) decides how many entries and columns to show, and a synthetic
     * APP_SHORTCUT_All entry is appended when the list is cut.
     */
    public void renderShortcuts(HomeBinding binding, HomeNviBean bean, int position) {
        if (bean.shortcuts == null || bean.shortcuts.size() == 0) binding.shortcutsRecycler.setVisibility(View.GONE);
        else {
            disableItemAnimation(binding.shortcutsRecycler);
            binding.shortcutsRecycler.setVisibility(View.VISIBLE);
            int line = 1;
            // Takes the first config entry named SHORTCUT_LINES. Its value must parse as an
            // integer, or parseInt throws NumberFormatException.
            for (HomeNviBean.ShortcutsBean bean2 : bean.config) {
                if (bean2.name.equals("SHORTCUT_LINES")) {
                    line = Integer.parseInt(bean2.value);
                    break;
                }
            }

            // Default column count. It is overwritten below for line values 1 and 2, so any other
            // value keeps one column per shortcut and an empty item list.
            int span = bean.shortcuts.size();

            HomeNviBean.ShortcutsBean shortcutsBeanAll = new HomeNviBean.ShortcutsBean();
            shortcutsBeanAll.name = "APP_SHORTCUT_All";
            shortcutsBeanAll.icon = "https://static.shop.example/app-shortcut-icon/app_shortcut_link_all.png";
            List<HomeNviBean.ShortcutsBean> shortcutsBeanList = new ArrayList<>();
            // One row: 3 or fewer shortcuts fill the row exactly, e.g. 2 shortcuts give span 2.
            // With 5 shortcuts, the first 3 plus the All entry are shown in 4 columns.
            if (line == 1) {
                if (bean.shortcuts.size() <= 3) {
                    shortcutsBeanList = bean.shortcuts;
                    span = bean.shortcuts.size();
                } else {
                    shortcutsBeanList.addAll(bean.shortcuts.subList(0, 3));
                    shortcutsBeanList.add(shortcutsBeanAll);
                    span = 4;
                }
            } else if (line == 2) {
                // Two rows of 4: 9 shortcuts become the first 7 plus All (8 cells). 4 to 7
                // shortcuts are shown as-is in 4 columns, and 3 or fewer sit in a single row sized
                // to the count.
                if (bean.shortcuts.size() > 7) {
                    shortcutsBeanList.addAll(bean.shortcuts.subList(0, 7));
                    shortcutsBeanList.add(shortcutsBeanAll);
                    span = 4;
                } else if (bean.shortcuts.size() <= 3) {
                    shortcutsBeanList = bean.shortcuts;
                    span = bean.shortcuts.size();
                } else {
                    shortcutsBeanList = bean.shortcuts;
                    span = 4;
                }
            }

            AppLogger.debug("--------shortcutsBeanList" + shortcutsBeanList.size());
            // The tag marks a recycler that already has its adapter, layout manager and
            // decoration. Later renders only swap items, so the column count chosen on the first
            // render stays in effect.
            if (binding.shortcutsRecycler.getTag() != null && shortcutsAdapter != null) {
                AppLogger.debug("--------shortcutsBeanList2");
                shortcutsAdapter.replaceItems(shortcutsBeanList);
            } else {
                binding.shortcutsRecycler.setTag(position);
                AppLogger.debug("--------shortcutsBeanList1");
                shortcutsAdapter = new BindingRecyclerAdapter<>(getContext(), shortcutsBeanList, 2131558795);
                // The adapter listener receives (index, shortcut), and onShortcutClick takes them
                // in the opposite order.
                shortcutsAdapter.setItemClickListener((OnListItemClickListener<HomeNviBean.ShortcutsBean>) (index, shortcut) -> onShortcutClick(shortcut, index));
                binding.shortcutsRecycler.setLayoutManager(new GridLayoutManager(getContext(), span, LinearLayoutManager.VERTICAL, false));
                // Decorations are added only on this first setup, because RecyclerView stacks
                // every decoration it is given.
                binding.shortcutsRecycler.addItemDecoration(new SpaceItemDecoration(span, (int) DensityUtils.getDimension(2131165480), false));
                binding.shortcutsRecycler.setAdapter(shortcutsAdapter);
            }
        }
    }

    @Override
    public void onFragmentItemClick(HomeFragmentBean bean, int position) {
        homeBean = bean;
        SkinManager.getInstance().saveSkinConfig(bean.skinBean);
        EventBus.getDefault().post(new RefreshSkinEvent());
        if (position == 1) {
            resetLoadFlags();
            // A full build replaces the header rows, so the cached banner binding is released.
            if (homeBinding != null) homeBinding.banner.destroy();
            homeBinding = null;
            // Goods are supplied only when youMayLike is enabled; null leaves the grid with
            // headers only. Stable ids come from listingId, so rows keep their identity across
            // replaceItems.
            mayLikeAdapter = new BindingRecyclerAdapter<GoodsInfo>(context, homeBean.homeViewSortBean.youMayLike.enable ? homeBean.mayLikeList : null, 2131558793) {
                @Override
                public long getStableId(int position, List<GoodsInfo> list) {
                    return list.get(position).listingId;
                }
            };
            // Headers are added in the order 2, 3, 4, each holding the same homeBean; the header
            // binder switches on these type numbers.
            mayLikeAdapter.addHeader(2, 2131558676, homeBean);
            mayLikeAdapter.setItemChildClickListener(this);
            mayLikeAdapter.addHeader(3, 2131558673, homeBean);
            mayLikeAdapter.addHeader(4, 2131558678, homeBean);

            mayLikeAdapter.setHeaderBinder(new ItemBinder<HomeFragmentBean, Object>() {
                @Override
                public void bind(Object itemView, int position, int type, HomeFragmentBean item) {
                    if (item == null) return;
                    if (type == 2) { // 快捷入口、Banner 和皮肤
                        // When the row scrolls back into view and rebinds, it returns here, so
                        // shortcuts, banner and skin are drawn once per load.
                        if (isLoadIcon) return;
                        isLoadIcon = true;
                        HomeBinding itembinding = (HomeBinding) itemView;
                        renderShortcuts(itembinding, item.homeNviBean, position);
                        renderBanner(itembinding, item.bannerInfos, item.homeViewSortBean.banner.enable);
                        renderSkin(itembinding, item.skinBean);
                    } else if (type == 3) { // 限时抢购
                        if (isLoadTodayDeal) {
                            AppLogger.debug("isLoadTodayDeal0");
                            return;
                        }
                        isLoadTodayDeal = true;
                        AppLogger.debug("isLoadTodayDeal1");
                        FlashSalesBinding todayDealBinding = (FlashSalesBinding) itemView;
                        // The countdown runs only if flash sales are enabled and the bean has a
                        // session and at least one SKU. Every other case falls through to hiding
                        // the countdown.
                        if (item.homeViewSortBean.flashSales.enable) {
                            if (item.homeHeadFlashSalesBean != null && item.homeHeadFlashSalesBean.skus != null && item.homeHeadFlashSalesBean.skus.size() != 0 && item.homeHeadFlashSalesBean.session != null) {
                                // Any older countdown is disposed first, so only one timer writes
                                // to the hour, minute and second views.
                                if (todayDealDisposable != null && !todayDealDisposable.isDisposed()) {
                                    todayDealDisposable.dispose();
                                    todayDealDisposable = null;
                                }
                                renderFlashSales(todayDealBinding, item.homeHeadFlashSalesBean);
                                HomeHeadFlashSalesBean.SessionBean session = item.homeHeadFlashSalesBean.session;
                                // Counts from session.queryTime to session.endTime into the three
                                // views. The callback controls the countdown's visibility and the
                                // reload after the sale ends.
                                AppViewUtils.startCountdownBetweenCompact(session.queryTime, session.endTime, null, todayDealBinding.hourView, todayDealBinding.minuteView, todayDealBinding.secondView, new CountdownCallback() {
                                    @Override
                                    public void onFinish() {
                                        // When the sale ends, the bean is cleared and the guard
                                        // reset, so the next bind of the flash-sale row hides its
                                        // countdown; onFlashSalesMoreClick also ignores taps until
                                        // new data arrives.
                                        homeBean.homeHeadFlashSalesBean = null;
                                        isLoadTodayDeal = false;
                                        // Posting to the RecyclerView queues the adapter update
                                        // for later instead of running it inside the countdown
                                        // callback.
                                        binding.refreshRecyclerView.getRecyclerView().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Index 1 is the second header added, the type 3
                                                // flash-sale row, which is rebound to show the
                                                // cleared state.
                                                mayLikeAdapter.refreshItem(1);
                                                // Waits on CountdownTimer.countdown(2) before asking
                                                // for the next session. loadHeadFlashSales runs
                                                // whether the wait completes or errors, so a timer
                                                // failure still triggers the reload.
                                                CountdownTimer.countdown(2).subscribe(new ObserverCallback<Integer>() {
                                                    @Override
                                                    public void onComplete() {
                                                        super.onComplete();
                                                        viewModel.loadHeadFlashSales();
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        viewModel.loadHeadFlashSales();
                                                    }
                                                });

                                            }
                                        });

                                    }

                                    @Override
                                    public void onExpired() {
                                        super.onExpired();
                                        // On expiry only the countdown is hidden; the flash-sale
                                        // data stays.
                                        todayDealBinding.countdownLayout.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable handle) {
                                        super.onSubscribe(handle);
                                        // Keeping the handle lets the next bind or onDestroy
                                        // dispose this countdown. The layout is shown only once
                                        // the countdown has been subscribed.
                                        todayDealDisposable = handle;
                                        todayDealBinding.countdownLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                                return;
                            }
                        }
                        // Reached when flash sales are disabled or the data is incomplete. Only
                        // the countdown is hidden, and isLoadTodayDeal stays set.
                        todayDealBinding.countdownLayout.setVisibility(View.GONE);
                        AppLogger.debug("isLoadTodayDeal2");
                    } else if (type == 4) { // 团购和品牌
                        // The type 4 row has no guard flag, so it is redrawn every time the
                        // adapter binds it.
                        HeadHomeNewArrivalBinding groupBuyBinding = (HeadHomeNewArrivalBinding) itemView;
                        if (item.isOpenGroupBuy) {
                            renderGroupBuy(groupBuyBinding, item);
                        } else {
                            groupBuyBinding.groupBuyLayout.setVisibility(View.GONE);
                        }

                        if (item.homeViewSortBean.youMayLike.enable) {
                            groupBuyBinding.mayLikeTitle.setVisibility(View.VISIBLE);
                        } else {
                            groupBuyBinding.mayLikeTitle.setVisibility(View.GONE);
                        }

                        // Tag visibility is not set here but broadcast as a HomeSortEvent, so
                        // subscribers show or hide their tags themselves.
                        HomeSortEvent tagsVisibilityEvent = new HomeSortEvent();
                        tagsVisibilityEvent.isShow = item.homeViewSortBean.tags.enable;
                        EventBus.getDefault().post(tagsVisibilityEvent);

                        // The brands view gets this fragment as its BrandClickListener, so brand
                        // taps arrive at onBrandClick.
                        groupBuyBinding.brandsView.bindSortData(item, HomeFragment.this, item.brandInfor, item.homeViewSortBean);
                    }
                }
            });
            mayLikeAdapter.setItemBinder(new ItemBinder<GoodsInfo, Object>() {
                @Override
                public void bind(Object itemView, int position, int type, GoodsInfo item) {
                    // Only goods rows of the default type get their add-to-cart view made visible.
                    if (type == BindingRecyclerAdapter.DEFAULT_TYPE) {
                        ItemHomeLikeNewBinding binding = (ItemHomeLikeNewBinding) itemView;
                        binding.addCartView.setVisibility(View.VISIBLE);
                    }
                }
            });

            mayLikeAdapter.setSpanSizeEnabled(false);
            mayLikeAdapter.setItemClickListener(this);
            // Two columns for goods; the lookup below widens headers and footer to the full span.
            final GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
            binding.refreshRecyclerView.setAdapter(mayLikeAdapter, layoutManager);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with 3 headers and 10 goods: positions 0 to 2 span 2, positions 3 to
                    // 12 span 1, and position 13 onward (the footer) spans 2.
                    if (position < mayLikeAdapter.getHeaderCount()) return layoutManager.getSpanCount(); // 头部占整行
                    if (position >= mayLikeAdapter.getItems().size() + mayLikeAdapter.getHeaderCount()) return layoutManager.getSpanCount();// 底部占整行
                    return 1; // 商品每个占一列
                }
            });

            binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
                @Override
                public Observable getData(Map<String, Object> map, int offset) {
                    // Each request passes the list's map through unchanged; offset is not used
                    // here and the first argument is fixed at 1.
                    return RetrofitJsonManager.getInstance().apiService.getRecommendedGoodsList(1, map);
                }
            });
            binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<RecommendGoodsBean>() {

                @Override
                public void onLoadSuccess(RecommendGoodsBean info, int type) {
                    // Only the listings of the recommendation response are handed back to the
                    // list.
                    binding.refreshRecyclerView.requestNetObjectSuccess(info.listings, type);
                }
            });
            binding.refreshRecyclerView.setIsDatObject(true);
            binding.refreshRecyclerView.initRefreshListener(context);
            binding.refreshRecyclerView.setRootViewBackgroundRes(2131100190);
            binding.refreshRecyclerView.setRecyclerViewBackgroundRes(2131100190);
            binding.refreshRecyclerView.setIsRefreshCallBack(true);
            binding.refreshRecyclerView.setOnLoadMoreListener(this);

            // The load-more footer exists only when youMayLike is enabled. Otherwise it is removed
            // here, and the next call turns load-more off.
            if (homeBean.homeViewSortBean.youMayLike.enable) {
                binding.refreshRecyclerView.setAddLoadMoteStatusView(true);
            } else {
                binding.refreshRecyclerView.removeFootStatus();
                binding.refreshRecyclerView.setAddLoadMoteStatusView(false);
            }
            binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(true, homeBean.homeViewSortBean.youMayLike.enable);
            // Seeds the list with the goods that came in homeBean.
            binding.refreshRecyclerView.requestNetObjectSuccess(homeBean.mayLikeList, 20);
            binding.setPresenter(this);
            pageManager.showContent();
            // From here on, onResume triggers reload code 3.
            isInitLoad = false;
        } else {// 刷新
            // Clearing both guards lets the updated headers below redraw instead of returning
            // early.
            isLoadTodayDeal = false;
            isLoadIcon = false;
            // All three headers (types 2 to 4) receive the new bean.
            mayLikeAdapter.updateHeader(3, homeBean);
            mayLikeAdapter.updateHeader(2, homeBean);
            mayLikeAdapter.updateHeader(4, homeBean);
            // The footer and items follow youMayLike as in the full build; replaceItems(null)
            // leaves only the headers.
            if (homeBean.homeViewSortBean.youMayLike.enable) {
                binding.refreshRecyclerView.setAddLoadMoteStatusView(true);
                mayLikeAdapter.replaceItems(homeBean.mayLikeList);
            } else {
                binding.refreshRecyclerView.removeFootStatus();
                binding.refreshRecyclerView.setAddLoadMoteStatusView(false);
                mayLikeAdapter.replaceItems(null);
            }
            binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(true, homeBean.homeViewSortBean.youMayLike.enable);
            mayLikeAdapter.refresh();
            // Paging restarts from 1 because the goods were just replaced with homeBean's list.
            binding.refreshRecyclerView.pageIndex = 1;

        }

        // Ends the pull-to-refresh state in both branches, including after a full build.
        binding.refreshRecyclerView.finishRefresh();
    }

    /**
     * The banner is shown only when it is enabled and has at least one entry, and BannerManager
     * fills it. The lifecycle methods start, stop and destroy it through resolveHomeBinding.
     */
    public final void renderBanner(HomeBinding binding, List<BannerInfo> bannerInfos, boolean enable) {
        if (bannerInfos == null || bannerInfos.size() == 0 || !enable) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            BannerManager.getInstance().setBannerView(context, binding.banner, bannerInfos);
        }
    }

    /**
     * The entrance image appears only when switchX and entranceSwitch are both on and an entrance
     * exists.
     */
    public final void renderSkin(HomeBinding binding, SkinBean skinBean) {
        if (!skinBean.switchX || !skinBean.entranceSwitch || skinBean.entrance == null) {
            binding.skinEntrance.setVisibility(View.GONE);
        } else {
            binding.skinEntrance.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().placeholder(2131231343).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(2131231344).centerCrop();
            // The main request loads the URL passed through useWebpPicUrl, while the Glide
            // thumbnail request uses the raw imageUrl and is displayed until the main image
            // arrives.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(GlideUtils.INSTANCE.useWebpPicUrl(skinBean.entrance.imageUrl));
            requestBuilder.thumbnail(ImageLoadUtils.thumbnailRequest(context, skinBean.entrance.imageUrl, 2131689547));

            ((RequestBuilder) requestBuilder.apply(options).dontAnimate()).into(binding.skinEntrance);
            // A tap then reaches showEntrance, which opens entrance.values in a web view only when
            // that value is non-empty.
            binding.setEntrance(skinBean.entrance);
        }
    }

    /**
     * Fills up to four fixed slots from skus in order, and SKUs after the fourth are ignored.
     * Slots beyond the list size are not touched, e.g. two SKUs fill only slots 1 and 2.
     */
    public final void renderFlashSales(FlashSalesBinding bainding, HomeHeadFlashSalesBean bean) {
        if (bean.skus == null || bean.skus.size() == 0) return;
        if (bean.skus.size() >= 1) {
            HomeHeadFlashSalesBean.SalesBean salesBean = bean.skus.get(0);
            renderFlashSaleItem(bainding.flashImage1, bainding.flashPrice1, salesBean);
        }
        if (bean.skus.size() >= 2) {
            HomeHeadFlashSalesBean.SalesBean salesBean = bean.skus.get(1);
            renderFlashSaleItem(bainding.flashImage2, bainding.flashPrice2, salesBean);
        }

        if (bean.skus.size() >= 3) {
            HomeHeadFlashSalesBean.SalesBean salesBean = bean.skus.get(2);
            renderFlashSaleItem(bainding.flashImage3, bainding.flashPrice3, salesBean);
        }

        if (bean.skus.size() >= 4) {
            HomeHeadFlashSalesBean.SalesBean salesBean = bean.skus.get(3);
            renderFlashSaleItem(bainding.flashImage4, bainding.flashPrice4, salesBean);
        }
    }

    /**
     * Each slot shows the SKU image via setDisplayImageRadius and its activityPrice as money text.
     */
    public final void renderFlashSaleItem(ImageView imageView, TextView textView, HomeHeadFlashSalesBean.SalesBean flashSale) {

        BindingAdapters.setDisplayImageRadius(imageView, flashSale.image);
        BindingAdapters.setMoneyText(textView, flashSale.activityPrice);
    }

    /**
     * Shows up to three group-buy slots. Missing slots 2 and 3 become INVISIBLE, keeping their
     * space so the row does not shift; e.g. one item shows slot 1 and blanks slots 2 and 3.
     */
    public final void renderGroupBuy(HeadHomeNewArrivalBinding bainding, HomeFragmentBean fragmentBean) {
        if (fragmentBean.groupBuyHomeTagGoodBean == null || fragmentBean.groupBuyHomeTagGoodBean.groupBuyings == null || fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.size() <= 0) {
            bainding.groupBuyLayout.setVisibility(View.GONE);
        } else {
            bainding.groupBuyLayout.setVisibility(View.VISIBLE);
            if (fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.size() >= 1) {
                GroupBuyGoodsBean bean = fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.get(0);
                bainding.groupBuyItem1.setVisibility(View.VISIBLE);
                bindGroupBuyItem(bean, bainding.groupBuyImage1, bainding.groupBuyPrice1);
            }

            if (fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.size() >= 2) {
                GroupBuyGoodsBean bean = fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.get(1);
                bainding.groupBuyItem2.setVisibility(View.VISIBLE);
                bindGroupBuyItem(bean, bainding.groupBuyImage2, bainding.groupBuyPrice2);
            } else {
                bainding.groupBuyItem2.setVisibility(View.INVISIBLE);
            }

            if (fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.size() >= 3) {
                GroupBuyGoodsBean bean = fragmentBean.groupBuyHomeTagGoodBean.groupBuyings.get(2);
                bainding.groupBuyItem3.setVisibility(View.VISIBLE);
                bindGroupBuyItem(bean, bainding.groupBuyImage3, bainding.groupBuyPrice3);
            } else {
                bainding.groupBuyItem3.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Image and prices both come from the nested sku; the price text is given both minListPrice
     * and activityPrice.
     */
    public void bindGroupBuyItem(GroupBuyGoodsBean groupBuyBean, ImageView imageView, TextView textView) {
        BindingAdapters.setDisplayImageRadius(imageView, groupBuyBean.sku.imageUrl);
        GroupBuyGoodsBean.GroupBuySkusBean sku = groupBuyBean.sku;
        BindingAdapters.setFlashPrice(textView, sku.minListPrice, sku.activityPrice);
    }

    /**
     * Clears both header guards, so the next bind of headers 2 and 3 redraws them. Used before a
     * full build and on login.
     */
    public final void resetLoadFlags() {
        isLoadTodayDeal = false;
        isLoadIcon = false;
    }

    @Override
    public void showContent() {

    }

    public void onNewMoreClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_New_More");
        AppRouter.openNewProduct(activity);
    }

    @Override
    public void onRefresh() {
        viewModel.loadHomeData(2);
    }

    public void onNewItemClick(GoodsInfo event) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_New_Item");
        // Opens details with 0L in the sku position, whereas onGoodsClick passes the item's
        // getId() and skuId.
        CommonGoodsDetailsActivity.Companion.start(context, event.listingId, 0L, event.title, event.minPrice, event.maxListPrice, event.image, false);
    }

    public void onGoodsClick(int position, GoodsInfo info) {
        CommonGoodsDetailsActivity.Companion.start(context, info.getId(), info.skuId, info.title, info.minPrice, info.maxListPrice, info.image, false);
    }

    @Override
    public void showEntrance(SkinBean.EntranceBean entrance) {
        if (entrance != null && !TextUtils.isEmpty(entrance.values)) {
            AppRouter.openWebView(activity, ResourceUtils.getString(2131886282), entrance.values);
        }
    }

    @Override
    public void showFlashSales(HomeHeadFlashSalesBean bean) {
        // Stores the new session and clears the guard, then rebinds the flash-sale row at index 1
        // on a later pass of the view's queue.
        homeBean.homeHeadFlashSalesBean = bean;
        isLoadTodayDeal = false;
        binding.refreshRecyclerView.getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                mayLikeAdapter.refreshItem(1);
            }
        });
    }

    @Override
    public void showFlashSalesError(String msg, int code) {
        // On failure the bean is cleared, so the rebind takes the hidden-countdown path and taps
        // on the strip are ignored.
        homeBean.homeHeadFlashSalesBean = null;
        isLoadTodayDeal = false;
        binding.refreshRecyclerView.getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                mayLikeAdapter.refreshItem(1);
            }
        });
    }

    @Override
    public void showError(String msg, int code) {
        pageManager.showError(msg);
    }

    @Override
    public void onItemClick(int position, GoodsInfo item) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Like_Item");
        // The details screen receives one image entry, built from item.image, together with the
        // listing id, title and prices.
        ArrayList<DetailsSkuImageBannerViewBean> url = new ArrayList<>();
        url.add(new DetailsSkuImageBannerViewBean(item.image, null, DetailsSkuImageBannerViewBean.IMAGE_TYPE));
        DetailsIntentParamsBean prams = new DetailsIntentParamsBean();
        prams.setListingId(item.listingId);
        prams.setGoodsTitle(item.title);
        prams.setPrice(item.minPrice);
        prams.setMarketPrice(item.maxListPrice);
        prams.setGoodsImageList(url);

        CommonGoodsDetailsActivity.Companion.launch(getActivity(), prams);
    }

    @Override
    public void onBrandClick(int position, BrandInfor.BrandsBean item) {
        // linkType 1 opens brand search, passing 5 and linkValue; every other link type goes
        // through the generic router.
        if (item.linkType == 1) {
            AppRouter.openNewSearchWithBrands(activity, 5, item.linkValue);
        } else {
            AppRouter.routeToTypeTarget(activity, item.linkType, item.linkValue);
        }
    }

    @Override
    public void onBrandsMoreClick() {
        AppRouter.openBrands(activity);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onFlashSalesMoreClick() {
        // Does nothing while no flash-sale data is loaded, e.g. after a countdown finishes or a
        // flash-sale load fails.
        if (homeBean.homeHeadFlashSalesBean == null) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Flash");
        AppRouter.openFlashSales(activity);
    }

    /**
     * A tap on a single flash-sale item opens the same list as the More action; position and item
     * are not used.
     */
    public void onFlashSaleClick(int position, HomeHeadFlashSalesBean.SalesBean item) {
        onFlashSalesMoreClick();
    }

    public void onRedeemClick() {// 首页Redeem点击
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Redeem");
        AppRouter.openRedeemList(activity);
    }

    public void onGroupClick() {// 首页Group Buy点击
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Group");
        AppRouter.openGroupBuyHome(activity);
    }

    public void onSelectiveClick() {// 首页Selective点击
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_Selective");
        AppRouter.openSenceList(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent event) {
        // Every login state change scrolls the grid to the top. Only a login triggers a reload,
        // with the guards cleared first so the headers redraw.
        binding.refreshRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        if (event.isLogin) {
            forceReload = true;
            resetLoadFlags();
            onReload();
        }
    }

    @Override
    public void onShortcutClick(HomeNviBean.ShortcutsBean item, int position) {
        AppRouter.openShortCut(activity, item, position);
    }

    @Override
    public void showEmpty() {
        // Logs a click event and opens the selected goods list.
        GoogleAnalyticsManager.getInstance().sendClickEvent("Home_TD_More");
        AppRouter.openSelectedGoods(activity);
    }
}
