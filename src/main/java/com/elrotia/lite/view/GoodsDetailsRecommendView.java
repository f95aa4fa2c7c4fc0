/*
 * Shows a carousel of recommended goods on a product details page. A caller first stores the
 * request type and goods ids with setRecommendParams, then calls loadRecommendations. That method
 * fetches the first page of recommendations and either fills the auto-switching view or hides the
 * whole container. The two public fields are the only state passed between those calls, so
 * loadRecommendations needs a non-null goodsIds list, because it reads goodsIds.size().
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewGoodsRecommendBinding;
import unnamed.RecommendGoodsAdapter;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;

/**
 * 商品详情-推荐商品
 */

public class GoodsDetailsRecommendView extends BaseCustomView<ViewGoodsRecommendBinding> {
    
    /**
     * 商品id集合
     */
    public List<Long> goodsIds;
    /**
     * 请求类型
     */
    public int type;
    
    public GoodsDetailsRecommendView(Context context) {
        super(context);
    }
    
    public GoodsDetailsRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initView(Context context) {
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_goods_recommend;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }
    
    @Override
    public void initData(Context context) {
        
    }
    
    /**
     * 设置请求的商品参数
     */
    public void setRecommendParams(int type, List<Long> goodsIds) {
        this.type = type;
        this.goodsIds = goodsIds;
    }
    
    /**
     * 加载推荐商品
     */
    public void loadRecommendations() {
        Map<String, Object> params = new HashMap<>();
        // Every load asks for the first page (skip 0) with at most 18 listings.
        params.put("skip", 0);
        params.put("limit", 18);
        // The ids are copied into an array because the API call takes Long[]. An empty list gives
        // an empty array, and the request is still sent.
        Long[] idArrays = new Long[goodsIds.size()];
        goodsIds.toArray(idArrays);
        RetrofitJsonManager.getInstance()
          .getApiService()
          .getRecommendedGoodsBySkus(type, params, idArrays)
          .compose(RxSchedulers.applySchedulers())
          .subscribe(
            new ResponseObserver<RecommendGoodsBean>(false, null) {
                @Override
                public void _onNext(RecommendGoodsBean data) {
                    // A null or empty listings list is handled like an error, so the section is
                    // hidden instead of showing an empty carousel.
                    if (data.listings != null && data.listings.size() > 0) {
                        binding.container.setVisibility(View.VISIBLE);
                        // Type 3 selects one title string resource, and every other type selects
                        // the other one.
                        binding.titleView.setText(ResourceUtils.getString(type == 3 ? 2131887416 : 2131887813));
                        // Each successful load builds a new adapter, so calling again replaces the
                        // carousel contents rather than adding to them.
                        RecommendGoodsAdapter adapter = new RecommendGoodsAdapter(getContext(), type, data.listings);
                        // 设置自动轮播
                        binding.autoSwitchView.setIsPointViewDefulte(false);
                        binding.autoSwitchView.setAdapter(adapter);
                        binding.autoSwitchView.setDurtion(20000);
                        //更新adapter数据
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.container.setVisibility(View.GONE);
                    }
                }
                
                @Override
                public void _onError(String msg, int code) {
                    // The parent error handling runs first, then the section is hidden so a failed
                    // request leaves no blank block.
                    super._onError(msg, code);
                    binding.container.setVisibility(View.GONE);
                }
            });
    }
}
