/*
 * Renders a product description as an ordered vertical list of text and image blocks.
 * initAttributes builds the adapter with a text row layout plus an image layout picked per item,
 * makes this view the row click handler, and attaches the list. Data arrives through the
 * onGoodsDetailsListData binding adapter, which replaces the adapter's items. Tapping an image row
 * passes that row's content to AppRouter.openSingleImage.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.GoodsDetailsRecyclerListBean;

import java.util.List;

import unnamed.AppRouter;
import androidx.core.util.Pair;
import unnamed.BindingRecyclerAdapter;
import unnamed.GoodsDetailsRecyclerBinding;
import unnamed.OnListItemClickListener;
import unnamed.AppViewUtils;

/**
 * 商品详情-有序列表内容
 */

public class GoodsDetailsRecyclerView extends BaseCustomView<GoodsDetailsRecyclerBinding>
        implements OnListItemClickListener<GoodsDetailsRecyclerListBean> {
    
    /**
     * Created in initAttributes, and setListData ignores data until then.
     */
    public BindingRecyclerAdapter adapter;
    
    public GoodsDetailsRecyclerView(Context context) {
        super(context);
    }
    
    public GoodsDetailsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initView(Context context) {
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_goods_details_recycler;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        // The adapter starts with no items, and the layout given here is used for every row that
        // is not an image.
        adapter = new BindingRecyclerAdapter<GoodsDetailsRecyclerListBean>(getContext(), null, R.layout.item_goods_details_content_text) {
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> holder, GoodsDetailsRecyclerListBean bean) {
                // Only the exact string "image" selects view type 1, and any other value falls
                // back to the base type. bean.type must be non-null here.
                if (bean.type.equals("image")) {
                    return 1;
                } else {
                    return super.getMultiItemType(position, holder, bean);
                }
            }
        };
        // Registers the image layout under the same key 1 that getMultiItemType returns.
        adapter.addItemType(1, R.layout.item_goods_details_content_image);
        // Rows get this view as their presenter; an image row's tap calls onItemClick.
        adapter.setItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        AppViewUtils.configureRecyclerView(manager, binding.recyclerView);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }
    
    @BindingAdapter("onGoodsDetailsListData")
    public static void bindListData(GoodsDetailsRecyclerView recyclerView, List<GoodsDetailsRecyclerListBean> listBeams) {
        // A null or empty list is ignored, so the rows already shown stay rather than being
        // cleared.
        if (listBeams != null && listBeams.size() > 0) {
            recyclerView.setListData(listBeams);
        }
    }
    
    public void setListData(List<GoodsDetailsRecyclerListBean> beams) {
        if (adapter == null) {
            return;
        }
        // replaceItems swaps in the whole list, so each binding update replaces the previous
        // blocks.
        adapter.replaceItems(beams);
    }
    
    public void onItemClick(int position, GoodsDetailsRecyclerListBean bean) {
        // The host context must be a FragmentActivity for this cast. The row's content is passed
        // as the image to open.
        AppRouter.openSingleImage((FragmentActivity) (getContext()), bean.content, 0);
    }
    
    @Override
    public void initData(Context context) {
    }
}
