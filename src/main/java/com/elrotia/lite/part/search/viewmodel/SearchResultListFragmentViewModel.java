/*
 * Builds and issues search result requests for the result list. buildRequest turns a
 * SearchNetConfigInfo and the adapter's current item count into one parameter map. It then sends
 * the map to one of three endpoints chosen by fromType: the store search, the image search through
 * searchByImage, or the model's general result list bound to the lifecycle. codSupported is shared
 * state: the view toggles it, and every later request adds codSupported=1 while it is true.
 * loadResultCount fetches counts only for a logged-in user and reports success or failure to the
 * view.
 */
package com.elrotia.lite.part.search.viewmodel;

import android.text.TextUtils;

import com.elrotia.base.mvvm.callback.databind.BooleanObservableField;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchResultListFragmentContract$Model;
import com.elrotia.lite.part.search.contract.SearchResultListFragmentContract$ViewModel;
import com.elrotia.lite.part.search.model.SearchResultListFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BindingRecyclerAdapter;
import unnamed.ImageSearchMapper;
import unnamed.AppLogger;
import unnamed.ResourceUtils;
import unnamed.BitmapUtils;
import io.reactivex.Observable;
import unnamed.ResponseObserver;
import io.reactivex.schedulers.Schedulers;

@CreateModel(SearchResultListFragmentModel.class)
public class SearchResultListFragmentViewModel extends SearchResultListFragmentContract$ViewModel {
    /**
     * Starts false. It is exposed to the view through BooleanObservableField and read by
     * buildRequest on each call.
     */
    public BooleanObservableField codSupported = new BooleanObservableField(false);

    /**
     * Puts imageFilePath under imageQuery and returns the same map it was given.
     */
    public static Map addImageQuery(Map map, String imageFilePath) throws Exception {
        AppLogger.debug("startImageSearch imageQuery" + Thread.currentThread().getName());
        map.put("imageQuery", imageFilePath);
        return map;
    }

    /**
     * Builds the parameter map for one page and returns an Observable without subscribing. Any
     * fromType other than 3 or 4 goes through model.getResultList, bound to the lifecycle
     * provider; that model composes no schedulers, so thread switching is left to the caller.
     */
    public Observable buildRequest(BindingRecyclerAdapter resultListAdapter, SearchNetConfigInfo netConfigInfo, int loadType) {
        // skip is the paging offset. A loadType of 2 or 6 starts over from 0; any other type
        // continues after the items already in the adapter. For example, 100 loaded items give
        // skip 100, and with size 50 the next page covers items 100 to 149.
        int skip;
        if (loadType == 2 || loadType == 6)
            skip = 0;
        else
            skip = resultListAdapter.getItems().size();
        // 发起请求
        Map<String, Object> requestParams = new HashMap<>();
        // Optional filters are added only when set: strings when non-empty, and ids and sortBy
        // when above 0. An absent value therefore never reaches the server as an empty or zero
        // parameter.
        if (!TextUtils.isEmpty(netConfigInfo.keyword))
            requestParams.put("keywords", netConfigInfo.keyword);
        requestParams.put("skip", skip);
        if (codSupported.get())
            requestParams.put("codSupported", 1);
        if (!TextUtils.isEmpty(netConfigInfo.priceFrom))
            requestParams.put("priceFrom", netConfigInfo.priceFrom);
        if (!TextUtils.isEmpty(netConfigInfo.priceTo))
            requestParams.put("priceTo", netConfigInfo.priceTo);
        if (netConfigInfo.bigDiscountSaleId > 0)
            requestParams.put("bigDiscountSaleId", netConfigInfo.bigDiscountSaleId);
        if (netConfigInfo.sessionId > 0)
            requestParams.put("sessionId", netConfigInfo.sessionId);

        if (netConfigInfo.sortBy > 0)
            requestParams.put("sortBy", netConfigInfo.sortBy);
        if (netConfigInfo.storeId > 0)
            requestParams.put("storeId", netConfigInfo.storeId);
        //所有的都是50条
        requestParams.put("size", 50);
        if (netConfigInfo.categoryMap != null && netConfigInfo.categoryMap.size() != 0)
            requestParams.putAll(netConfigInfo.categoryMap);
        // The default shipped title is left out, so only a real selection is sent. It is the same
        // resource getCheckedShippedText returns when no tag is checked.
        if (!TextUtils.isEmpty(netConfigInfo.shipped) && !netConfigInfo.shipped.equals(ResourceUtils.getString(R.string.search_shown_title)))
            requestParams.put("shipped", netConfigInfo.shipped);
        // delivery is put on every request, whatever its value.
        requestParams.put("delivery", netConfigInfo.delivery);
        if (!TextUtils.isEmpty(netConfigInfo.catetoryIds))
            requestParams.put("categoryIds", netConfigInfo.catetoryIds);
        //品牌筛选
        if (!TextUtils.isEmpty(netConfigInfo.brandIds))
            requestParams.put("brandIds", netConfigInfo.brandIds);
        // fromType 3 searches inside one store. The category ids are also sent as
        // storeCategoryIds, limit is added beside size, and the store endpoint is returned without
        // going through the model or the lifecycle binding.
        if (netConfigInfo.fromType == 3) {
            if (!TextUtils.isEmpty(netConfigInfo.catetoryIds)) {
                requestParams.put("storeCategoryIds", netConfigInfo.catetoryIds);
            }
            requestParams.put("limit", 50);
            return RetrofitJsonManager.getInstance().apiService.searchStore(netConfigInfo.storeId, requestParams);
        }
            // 通过图片搜索，需要先持图片内容转成Base64字符串
        else if (netConfigInfo.fromType == 4) {
            requestParams.put("size", 50);
            // fromType 4 hands the map and the image path to searchByImage.
            return searchByImage(requestParams, netConfigInfo.imageFilePath);
        } else
            return model.getResultList(requestParams, skip).compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * Reads and encodes the image on the io scheduler into a string with a jpg data prefix, runs
     * ImageSearchMapper with requestParams on the main thread, then sends getSearchInfo on io. The
     * flatMap does not use the mapped value; it sends requestParams as they stand after
     * ImageSearchMapper has run.
     */
    public final Observable<BaseRequestData<SearchInfo>> searchByImage(Map<String, Object> requestParams, String imageFilePath) {
        return Observable.just(imageFilePath).observeOn(Schedulers.io())
                .map(filePath -> {
                    File file = new File(filePath);
                    AppLogger.debug("startImageSearch base 64" + Thread.currentThread().getName());
                    return "data:image/jpg;base64," + BitmapUtils.encodeBase64(file);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ImageSearchMapper(requestParams))
                .observeOn(Schedulers.io())
                .flatMap(result -> RetrofitJsonManager.getInstance().getApiService().getSearchInfo(requestParams));
    }

    public BooleanObservableField getCodSupported() {
        return codSupported;
    }

    /**
     * Takes a boxed Boolean. The new value applies from the next buildRequest call.
     */
    public void setCodSupported(Boolean cod) {
        codSupported.set(cod);
    }

    public void loadResultCount(boolean isEmpty) {
        // Skipped when logged out or before the model exists. Otherwise success and failure both
        // reach onCountLoaded, failure as null with false.
        if (AccountManager.getInstance().isLogin() && this.model != null) {
            this.model.getCountInfo().subscribe(new ResponseObserver<CountInfo>(false, true, false, this) {
                @Override
                public void _onNext(CountInfo result) {
                    view.onCountLoaded(result, true);
                }

                @Override
                public void _onError(String msg, int flag) {
                    super._onError(msg, flag);
                    view.onCountLoaded(null, false);
                }
            });
        }
    }
}
