/*
 * Screen that lists selective sections from two paged sources in one list. It first loads with a
 * five-item request to querySenceList. The first load start or failure calls loadPage, which
 * switches the source to querySenceDetail with seven items and a skip count. From then on a
 * successful load prepends an Other header once. The section adapter picks a layout per type,
 * SelectiveItemBinder fills the nested lists, and clicks go to article details, goods details or
 * the alternatives dialog.
 */
package com.elrotia.lite.part.sence.activity;

import com.chad.library.R;
import com.elrotia.lite.bean.SenceBean;
import com.elrotia.lite.bean.SenceSelectivesListBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.sence.viewModel.SenceViewModel;
import com.elrotia.lite.widget.dialogfragment.SenceItemListingListDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.List;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.OnListItemClickListener;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.ToolbarUtils;
import unnamed.RecyclerCallback;
import androidx.core.util.Pair;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ActivitySenceBinding;
import unnamed.FragmentFactory;

@CreateViewModel(SenceViewModel.class)
public class SenceActivity extends BaseMVVMActivity<SenceViewModel, ActivitySenceBinding> implements OnListItemClickListener<Long>,BaseView {
    /**
     * loadPage clears this; while it is true the first source is in use and no Other header is
     * added.
     */
    public boolean firstLoad = true;
    public BindingRecyclerAdapter selectiveAdapter;
    /**
     * Set once the Other header is inserted; loadPage also uses it to leave that header out of the
     * skip count.
     */
    public boolean otherAdded = false;
    /**
     * Created on first use in showAlterListings and reused afterwards.
     */
    public SenceItemListingListDialogFragment itemListingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sence;
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("Selective_Main");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        binding.refreshRecyclerView.setIsDatObject(true);
        binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(false, true);
        binding.refreshRecyclerView.setRecyclerViewBackgroundRes(R.color.line_color);
        binding.refreshRecyclerView.setAddLoadMoteStatusView(true);
        binding.refreshRecyclerView.setSpecialJudgment(true);
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> body, int p) {
                // The initial source asks for five sections per request.
                body.put("limit", 5);
                return viewModel.querySenceList(body);
            }
        });
        binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(false, false);
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<SenceBean>() {

            @Override
            public void onLoadStart(int type) {
                super.onLoadStart(type);
                // Both the start and the failure callbacks hand over to loadPage, which acts only
                // the first time.
                loadPage(type);
            }

            @Override
            public void onLoadFailed(String errorMsg, int code, int type) {
                super.onLoadFailed(errorMsg, code, type);
                loadPage(type);
            }

            @Override
            public void onLoadSuccess(SenceBean data, int type) {
                // The Other header goes at the front of the first page received after loadPage has
                // run, and only once.
                if (!firstLoad && !otherAdded) {
                    SenceSelectivesListBean other = new SenceSelectivesListBean();
                    other.type = "Other";
                    other.name = getString(R.string.others);
                    data.selectives.add(0, other);
                    otherAdded = true;
                }
                binding.refreshRecyclerView.requestNetObjectSuccess(data.selectives, type);
            }
        });
        selectiveAdapter = new BindingRecyclerAdapter<SenceSelectivesListBean>(this, null, R.layout.item_sence) {
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> groupIndex, SenceSelectivesListBean bean) {
                // Multi, Single and Product map to view type 2 (item_sence_live), Other to 3 (the
                // title layout) and Scene to 1; Brand, Thing and unknown types use the adapter's
                // default with item_sence.
                switch (bean.type) {
                    case "Multi":
                    case "Single":
                    case "Product":
                        return 2;
                    case "Other":
                        return 3;
                    case "Scene":
                        return 1;
                    case "Brand":
                    case "Thing":
                    default:
                        return super.getMultiItemType(position, groupIndex, bean);
                }
            }
        };
        selectiveAdapter.addItemType(1, R.layout.item_sence_scene);
        //具有固定格式的
        selectiveAdapter.addItemType(2, R.layout.item_sence_live);
        //其他
        selectiveAdapter.addItemType(3, R.layout.item_sence_live_title);


        selectiveAdapter.setItemClickListener((OnListItemClickListener<SenceSelectivesListBean>) this::onSelectiveClick);
        selectiveAdapter.setItemBinder(new SelectiveItemBinder(this));
        binding.refreshRecyclerView.setAdapter(selectiveAdapter);
        // The last setting before loadData leaves refresh off and load more on.
        binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(false, true);
        binding.refreshRecyclerView.loadData();
    }

    @Override
    public void onItemClick(int position, Long id) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Selective_Item");
        // Opens goods details for the given listing id, with fixed values for the other
        // parameters.
        CommonGoodsDetailsActivity.Companion.start(this, id, 0L, "", 0, 0, null,false);
    }

    public void onSelectiveClick(int p, SenceSelectivesListBean senceSelective) {
        // Single and Multi open their article, Product opens its listing's goods details, and any
        // other type ignores the click.
        if (senceSelective.type.equals("Single") ||
                senceSelective.type.equals("Multi")
        ) {
            AppRouter.openArticleDetails(this, senceSelective.articleId);
            GoogleAnalyticsManager.getInstance().sendClickEvent("Selective_Article");
        } else if (senceSelective.type.equals("Product")) {
            onItemClick(p, senceSelective.listing.listingId);
        }
    }

    /**
     * Runs once: switches the list to the paged selective source, skipping the items
     * already loaded except the Brand, Thing and Scene ones.
     *
     * @param type load type; 1 refreshes, anything else loads more
     */
    public final void loadPage(int type) {
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
        List<SenceSelectivesListBean> data = selectiveAdapter.getItems();
        int count = 0;
        // From here on refresh is enabled, and the special judgment mode used for the first source
        // is turned off.
        binding.refreshRecyclerView.setRefreshAndLoadMoreEnabled(true, true);
        binding.refreshRecyclerView.setSpecialJudgment(false);
        for (SenceSelectivesListBean d : data) {
            if (d.type.equals("Brand") || d.type.equals("Thing") || d.type.equals("Scene")) {
                count++;
            }
        }
        // b is fixed here. E.g. with 5 sections listed, 2 of them Brand, Thing or Scene, and the
        // Other header present, a load more skips 5 - 2 - 1 = 2.
        int b = count;
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> body, int p) {
                // A load more (3) or its preload (5) skips the items already listed; a refresh
                // starts again at the first page.
                body.put("skip", p == 3 || p == 5 ? data.size() - b - (otherAdded ? 1 : 0) : 0);
                body.put("limit", 7);
                return viewModel.querySenceDetail(body);
            }
        });
        // Type 1 repeats the request as a refresh from the new source; any other type repeats it
        // as a load more.
        if (type == 1) {
            binding.refreshRecyclerView.loadData();
        } else {
            binding.refreshRecyclerView.onLoadMore();
        }
    }

    public void showAlterListings(int position, SenceSelectivesListBean.ThingsBean thing) {
        // The dialog is created once and reused; each call replaces its data with the thing's full
        // alternatives and name before showing it.
        if (itemListingDialog == null)
            itemListingDialog = FragmentFactory.newSenceItemListingListDialogFragment();
        itemListingDialog.updateData(thing.alterListings, thing.name);
        itemListingDialog.showDialog(getSupportFragmentManager());
    }
}
