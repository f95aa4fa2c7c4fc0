/*
 * Shows new-arrival goods in a two-column grid that can be refreshed by pulling down and extended
 * by scrolling to load more. Refresh, the load page's retry and the first load all set the view
 * model's page to 0 and ask for 20 items with lastId -1. Load-more raises page and passes the last
 * shown item's listingId as lastId. Results arrive through goodsLiveData: page 0 replaces the
 * adapter list and later pages append to it. statusLiveData then closes the refresh or load-more
 * spinner. Tapping an item logs an analytics click and opens the goods details screen.
 */
package com.elrotia.lite.part.newarrivals

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import com.elrotia.widgets.itemdecoration.StaggeredItemDecoration
import com.elrotia.widgets.loading.LoadPage
import unnamed.ActivityNewArrivalsListBinding
import androidx.lifecycle.Observer
import unnamed.GoodsAdapter
import unnamed.RefreshLoadHelper

class NewArrivalsListActivity:BaseAppActivity<NewArrivalsViewModel,ActivityNewArrivalsListBinding>() {


    private lateinit var mAdapter: GoodsAdapter

    override fun shouldTrackPage() = true
    override fun getToolbar() = mDataBinding.toolbar


    override fun createObserver() {
        mViewModel.goodsLiveData.observe(this, Observer {
            // A null or empty result on page 0 switches the whole screen to the no-data state. On
            // a later page it only turns load-more off, which marks the end of the list.
            if (it.listings.isNullOrEmpty()) {
                if (mViewModel.page == 0) {
                    // 首页无数据，切换为全屏无数据布局
                    mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
                    mViewModel.statusChange.value = LoadPage.StatusType.STATE_NO_DATA.ordinal
                } else {
                    // 非首页没数据显示没有更多布局
                    mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
                }
            } else {
                // 首页替换数据，否则append新的数据
                if (mViewModel.page == 0) {
                    // Replacing on page 0 drops stale items after a refresh. The !! below is
                    // covered by the emptiness check above.
                    mAdapter.setList(it.listings)
                } else {
                    mAdapter.addData(it.listings!!)
                }
                // Turning load-more back on undoes a stop set by an earlier empty page.
                mDataBinding.smartRefreshLayout.setEnableLoadMore(true)
            }
        })
        mViewModel.statusLiveData.observe(this, Observer { it ->
            // 1 表示请求成功
            val refreshLayout = mDataBinding.smartRefreshLayout
            // Only status 1 counts as success, so 2 or null finishes as failed. Both the refresh
            // and the load-more spinner are finished because either one may be running.
            refreshLayout.finishRefresh(it != null && it == 1)
            refreshLayout.finishLoadMore(it != null && it == 1)
        })
    }

    //设置fist列表接口参数
    private fun buildParams(lastId: String):HashMap<String, String>{
        var params = HashMap<String, String>()
        // The page size is 20. lastId is the cursor, and -1 asks for the list from its start.
        params["limit"] = 20.toString()
        params["lastId"] = lastId
        return params
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // page changes before each request because the observer reads it when data arrives.
        // Load-more falls back to lastId -1 when nothing is shown yet.
        RefreshLoadHelper.initRefreshLoad(mDataBinding.smartRefreshLayout, enableLoadMore = true, onRefresh = {
            mViewModel.page=0
            buildParams((-1).toString()).apply {
                mViewModel.loadGoods(this,RequestLoadingType.DIALOG_LOADING)
            }
        }, onLoadMore = {
            mViewModel.page++
            buildParams(if(mAdapter.data.isNotEmpty()) mAdapter.data.last().listingId.toString() else (-1).toString()).apply {
                mViewModel.loadGoods(this,RequestLoadingType.NO_LOADING)
            }
        })
        mAdapter= GoodsAdapter(arrayListOf())
        mDataBinding.recyclerView.apply {
            layoutManager= StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(StaggeredItemDecoration())
            adapter=mAdapter
        }
        mAdapter.setOnItemClickListener{_, _, position ->
            GoogleAnalyticsManager.getInstance().sendClickEvent("NA_Item")
            // position indexes all loaded pages, since later pages are appended to the same
            // adapter data.
            val goodsInfo = mAdapter.data[position]
            CommonGoodsDetailsActivity.start(
                this,
                goodsInfo.listingId,
                0,
                goodsInfo.title,
                goodsInfo.minPrice,
                goodsInfo.maxListPrice,
                goodsInfo.image,
                false
            )
        }
        // Retry from the load page restarts from page 0 with the status-page loading style.
        findLoadPage()?.let {
            it.setGetDataListener(object : LoadPage.GetDataListener {

                override fun onGetData() {
                    mViewModel.page = 0
                    buildParams((-1).toString()).apply {
                        mViewModel.loadGoods(this,RequestLoadingType.STATUS_LOADING)
                    }
                }
            })
        }
        // The first load runs with page still at its initial 0, so its result replaces the list.
        buildParams((-1).toString()).apply {
            mViewModel.loadGoods(this,RequestLoadingType.STATUS_LOADING)
        }
    }

}
