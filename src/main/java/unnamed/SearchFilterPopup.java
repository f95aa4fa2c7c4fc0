/*
 * Shows a popup list of five search filter options and reports a newly chosen one to a listener.
 * initView builds the adapter from buildFilterList and makes this popup the item click listener.
 * onItemClick keeps a single entry checked, dismisses the popup, then notifies the listener. A
 * separate loading view is shown while the popup is open and hidden on dismiss, so setLoadingView
 * must be called before the popup first shows.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.bean.SearchFilterRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterPopup extends BindingPopup<PopSearchFilterBinding> implements OnListItemClickListener<SearchFilterRecommendBean> {
    public BindingRecyclerAdapter<SearchFilterRecommendBean> adapter;
    public OnFilterSelectedListener filterListener;
    public View loadingView;

    public SearchFilterPopup(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getLayoutId() {
        return 2131559017;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Each row uses this item layout. The binder sets only the arrow image background from the
        // bean.
        adapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(), buildFilterList(), 2131558841);
        adapter.setItemBinder(new ItemBinder<SearchFilterRecommendBean, ItemSearchFilterRecommendBinding>() {
            @Override
            public void bind(ItemSearchFilterRecommendBinding itemBinding, int position, int viewType, SearchFilterRecommendBean bean) {
                itemBinding.arrowImage.setBackgroundResource(bean.arrowImageRes);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
    }

    public final List<SearchFilterRecommendBean> buildFilterList() {
        List<SearchFilterRecommendBean> list = new ArrayList<>();
        // Only the first entry gets true in the third argument and 0 in the last. Entries two and
        // three share one label, as do four and five; each pair differs only in the fourth and
        // fifth arguments.
        list.add(new SearchFilterRecommendBean(ResourceUtils.getString(2131886155), 0, true, 0, 0));
        list.add(new SearchFilterRecommendBean(ResourceUtils.getString(2131886331), 1, false, 1, 2131231853));
        list.add(new SearchFilterRecommendBean(ResourceUtils.getString(2131886331), 2, false, 2, 2131231852));
        list.add(new SearchFilterRecommendBean(ResourceUtils.getString(2131886374), 3, false, 1, 2131231853));
        list.add(new SearchFilterRecommendBean(ResourceUtils.getString(2131886374), 4, false, 2, 2131231852));
        return list;
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onItemClick(int position, SearchFilterRecommendBean bean) {
        // Clicking the entry that is already checked returns at once, with no dismiss and no
        // callback.
        if (bean.isCheck) {
            return;
        }
        // Clears every entry before marking the clicked one, so exactly one stays checked.
        for (SearchFilterRecommendBean filterRecommendBean : adapter.getItems()) {
            filterRecommendBean.isCheck = false;
        }
        bean.isCheck = true;
        adapter.refresh();
        dismissPopup();
        // The listener is optional. The popup still dismisses when none is set.
        OnFilterSelectedListener filterListener = this.filterListener;
        if (filterListener != null) {
            filterListener.onFilterSelected(bean);
        }
    }


    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onShown() {
        super.onShown();
        // loadingView is used without a null check, so it must be set before the popup shows. The
        // same holds on dismiss.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyDismiss() {
        super.notifyDismiss();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isBackgroundDimmable() {
        return false;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(SearchFilterRecommendBean bean);
    }
}
