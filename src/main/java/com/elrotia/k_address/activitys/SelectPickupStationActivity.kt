/*
 * Lists the pickup stations of one area and returns the station the user taps. A caller launches
 * it through start with an area id and an optional current station, using request code 1003.
 * initView reads both extras, gives the current station to the adapter and asks the view model for
 * that area's stations. The observer then puts the whole list into the adapter, and a tap returns
 * the tapped station and finishes.
 */
package com.elrotia.k_address.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.module.address.PickupStationBean
import com.elrotia.k_address.R
import com.elrotia.k_address.viewmodel.PickupStationSelectViewModel
import com.elrotia.widgets.loading.LoadPage

import unnamed.SelectPickupStationBinding
import androidx.lifecycle.Observer
import unnamed.PickupStationAdapter
import androidx.core.content.res.ResourcesCompat

class SelectPickupStationActivity : BaseAppActivity<PickupStationSelectViewModel, SelectPickupStationBinding>() {

    override fun getToolbar(): MaterialToolbar? {
        return mDataBinding.toolbar
    }
    private var selectedStation: PickupStationBean? = null
    private var areaId: Long? = null
    companion object {
        fun start(activity: Activity, areaId:Long?, pbs:PickupStationBean?) {
            // areaId may be null, and the station extra is added only when pbs is non-null, so
            // readIntent then gets a null station.
            activity.startActivityForResult(Intent(activity, SelectPickupStationActivity::class.java).apply { putExtra("pickup_station_area_id",areaId)
                pbs?.let {
                    putExtra("pickup_station_bean",pbs)
                }
            }, 1003)
        }
    }
    private var adapter = PickupStationAdapter(mutableListOf())
    fun bindListeners() {
        // The result code is 1003, not RESULT_OK, so the caller must match 1003 to read the
        // "pickup_station_bean" extra.
        adapter.setOnItemClickListener{_,_,position ->
            adapter.dataList[position].let { bean ->
                setResult(1003,Intent().putExtra("pickup_station_bean",bean))
                finish()
            }

        }
        // A retry from the loading page reloads the same area's stations, and it skips the load
        // while areaId is null.
        findLoadPage()?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                areaId?.let {
                    mViewModel.loadPickupStations(it)
                }
            }
        })
    }
    override fun createObserver() {
        mViewModel.getPickupStationList().observe(this, Observer {
            // The list goes to the adapter unchanged, with no marking here, because the adapter
            // already got the chosen station in readIntent.
            adapter.setList(it)
        })
    }
    fun readIntent() {
        intent?.let {
            // getLongExtra falls back to 0, so areaId is non-null whenever an intent exists, and
            // with no id passed, initView loads stations for area 0.
            areaId = it.getLongExtra("pickup_station_area_id",0)
            selectedStation = it.getParcelableExtra<PickupStationBean>("pickup_station_bean")
            // This is set before any list arrives, so the adapter already knows the chosen station
            // when setList runs.
            adapter.setSelectedStation(selectedStation)
        }

    }
    fun initRecyclerView() {
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setEnableOverScrollBounce(true)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDataBinding.recyclerView.layoutManager = layoutManager
        val itemDecoration = DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        val drawabale = ResourcesCompat.getDrawable(resources, R.drawable.address_divider, null)
        itemDecoration.setDrawable(drawabale!!)
        mDataBinding.recyclerView.addItemDecoration(itemDecoration)
        mDataBinding.recyclerView.adapter = adapter

    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolbar(mDataBinding.toolbar, true)
        initRecyclerView()
        bindListeners()
        readIntent()
        areaId?.apply {
            mViewModel.loadPickupStations(this)
        }
    }

}
