/*
 * Drop-down popup holding a two-column category picker: the left list shows top categories with an
 * "all" entry added in front, and the right list shows the sub-categories of the checked one.
 * initView reads and changes the list given to setCategories, so that setter must be called first.
 * Both adapters send clicks to onItemClick, which tells the lists apart by membership in
 * categories. A final choice goes to OnCategoryListener and closes the popup. emptyView is shown
 * while the popup is up and hidden after it closes, so it must be set before either happens.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.bean.SearchCategoriesBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterPresenter extends BindingPopup<PopSearchFilterCategoryBinding> implements OnListItemClickListener {

    public View emptyView;
    public List<SearchCategoriesBean> categories;
    public BindingRecyclerAdapter<SearchCategoriesBean> categoryAdapter;
    public BindingRecyclerAdapter<SearchCategoriesBean> subCategoryAdapter;

    public OnCategoryListener listener;

    public CategoryFilterPresenter( FragmentActivity mActivity) {
        super(mActivity);

    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

    }

    /**
     * Adds a synthetic entry with id 0 and an empty, non-null sub-list. Id 0 makes
     * onCategoryChecked treat it as a final choice, and the empty list keeps the nested loop there
     * from meeting null. Each call adds one more such entry.
     */
    public final void addAllCategory(){
        SearchCategoriesBean all = new SearchCategoriesBean();
        all.name = ResourceUtils.getString(R.string.all_categories);
        all.id = 0;
        all.subCategories = new ArrayList<>();
        // The list passed to setCategories is modified here, so it must accept add at index 0.
        categories.add(0,all);
    }

    public void setCategories(List<SearchCategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * Clicking the category that is already checked does nothing. Otherwise the right list
     * switches to the sub-categories of categories.get(position), so position must be the index of
     * the clicked row.
     */
    public void onCategoryChecked(int position, SearchCategoriesBean category) {
        if (category.isCheck){
            return;
        }
        for (SearchCategoriesBean item:categories){
            item.isCheck=false;
        }
        SearchCategoriesBean rightCategory = categories.get(position);
        List<SearchCategoriesBean> subCategories = rightCategory.subCategories;
        subCategoryAdapter.setItems(subCategories);

        // An id of 0 or less, such as the "all" entry, is a final choice. It is reported and the
        // popup closes at once, then every check mark at both levels is cleared. The clicked entry
        // is checked again just below. With no listener the popup stays open, but the marks are
        // still cleared.
        if (category.id <= 0) {
            if (listener != null) {
                listener.onCategorySelected(category);
                dismissPopup();
            }
            for (SearchCategoriesBean item:categories){
                item.isCheck=false;
                for (SearchCategoriesBean item2:item.subCategories){
                    item2.isCheck=false;
                }
            }
        }
        category.isCheck = true;
        categoryAdapter.refresh();
    }

    /**
     * Leaves only this sub-category checked among those shown, reports it and closes the popup
     * even when no listener is set. Clicking the sub-category that is already checked is ignored
     * and does not close the popup.
     */
    public void onSubCategoryChecked(int position, SearchCategoriesBean subCategory) {
        if (subCategory.isCheck) {
            return;
        }

        List<SearchCategoriesBean> list = subCategoryAdapter.getItems();
        for (SearchCategoriesBean item : list) {
            item.isCheck = false;
        }

        subCategory.isCheck = true;

        subCategoryAdapter.refresh();

        if (listener != null) {
            listener.onCategorySelected(subCategory);
        }
        dismissPopup();
    }

    /**
     * A row of either list: a top category or a sub-category of the checked one.
     */
    @Override
    public void onItemClick(int position, Object item) {
        // The branch depends on membership in the top-level list, so any clicked item not found in
        // categories is handled as a sub-category.
        if (categories.contains(item)) {
            onCategoryChecked(position, (SearchCategoriesBean) item);
        } else {
            onSubCategoryChecked(position, (SearchCategoriesBean) item);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setOnCategoryListener(OnCategoryListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryListener {
        void onCategorySelected(SearchCategoriesBean category);
    }

    @Override
    public void notifyDismiss() {
        super.notifyDismiss();
        // emptyView must have been set before dismissal, or this line throws a
        // NullPointerException.
        emptyView.setVisibility(View.GONE);
    }

    public void onEvent(int eventId, Object o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_search_filter_category;
    }


    @Override
    public void initView() {
        // The "all" entry is added before names are rewritten and row 0 is checked, so it becomes
        // the row that starts checked.
        addAllCategory();
        if (categories != null) {
            for (SearchCategoriesBean item : categories) {
                if (!TextUtils.isEmpty(item.name)) {
                    // A name containing a hyphen is split across two lines in place: "Home-Garden"
                    // becomes "Home -\nGarden", and "A-B-C" becomes "A -\nB" because text after a
                    // second hyphen is dropped. Running this again on a name already rewritten
                    // adds another space and line break.
                    String[] split = item.name.split("-");
                    if (split.length >= 2) {
                        StringBuilder firstText = new StringBuilder(split[0]).append(" -\n");
                        firstText.append(split[1]);
                        item.name = firstText.toString();
                    }
                }
            }
        }
        categoryAdapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(), categories, R.layout.item_search_categroty);
        binding.leftRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setItemClickListener(this);
        binding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));



        // Row 0 is the "all" entry, so the right list starts with its empty sub-list.
        SearchCategoriesBean category = categories.get(0);
        category.isCheck = true;
        List<SearchCategoriesBean> subCategories = category.subCategories;

        subCategoryAdapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(), subCategories, R.layout.item_search_sub_categroty);
        binding.rightRecyclerView.setAdapter(subCategoryAdapter);
        binding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        subCategoryAdapter.setItemClickListener(this);
    }

    @Override
    public void onShown() {
        super.onShown();
        // emptyView stays visible for as long as the popup is shown, and notifyDismiss hides it
        // again.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isBackgroundDimmable() {
        return false;
    }

    public void onDestroy() {

    }
}
