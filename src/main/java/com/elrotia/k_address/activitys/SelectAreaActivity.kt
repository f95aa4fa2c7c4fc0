/*
 * Shows the areas that share a parent with a given area and returns the one the user taps. A
 * caller launches it through start, which puts the area under "area" with request code 1001.
 * initView reads that area, asks the view model for the areas under its parentId and titles the
 * toolbar from its hint. The areaOptions observer flags the earlier choice and fills the adapter,
 * and a tap sends the tapped area back and closes the screen.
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
import com.elrotia.data.module.address.AreaBean
import com.elrotia.k_address.R
import com.elrotia.k_address.viewmodel.AddressSelectViewModel
import com.elrotia.widgets.loading.LoadPage

import unnamed.AddressActivitySelectAreaBindingImpl
import unnamed.AreaAdapter
import androidx.lifecycle.Observer
import androidx.core.content.res.ResourcesCompat

class SelectAreaActivity : BaseAppActivity<AddressSelectViewModel, AddressActivitySelectAreaBindingImpl>() {

    override fun getToolbar(): MaterialToolbar? {
        return mDataBinding.toolbar
    }
    private var selectedArea: AreaBean? = null
    companion object {
        /**
         * The AreaBean travels as a Serializable extra because readIntent reads it back with
         * getSerializableExtra, and the pick arrives in the caller's onActivityResult under
         * request code 1001.
         */
        fun start(activity: Activity,area:AreaBean) {
            activity.startActivityForResult(Intent(activity, SelectAreaActivity::class.java).apply { putExtra("area",area) }, 1001)
        }
    }
    private var adapter = AreaAdapter(mutableListOf())
    fun bindListeners() {
        // The result code is 1001, not RESULT_OK, so the caller has to compare against 1001 to get
        // the chosen area.
        adapter.setOnItemClickListener{_,_,position ->
            adapter.dataList[position].let { bean ->
                setResult(1001,Intent().putExtra("area",bean))
                finish()
            }

        }
        // A retry from the loading page repeats the same parentId query, and it does nothing while
        // selectedArea is still null.
        findLoadPage()?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                selectedArea?.let {
                    mViewModel.loadArea(it.parentId)
                }
            }
        })
    }
    override fun createObserver() {
        mViewModel.areaOptions.observe(this, Observer {
            // The list reaches the adapter only when an area was passed in, so with no
            // selectedArea the screen stays empty. For example, selected id 7 and loaded ids 5, 7
            // and 9 set isChoice only on the bean with id 7, while an id of 0 or less marks
            // nothing.
            selectedArea?.apply {
                // Mark the area that was already chosen
                if (this.id>0 && it != null) {
                    for (bean in it){
                        if (this.id == bean.id){
                            bean.isChoice = true
                        }

                    }
                }
                adapter.setList(it)
            }
        })
    }
    fun readIntent() {
        intent?.let {
            selectedArea = it.getSerializableExtra("area") as AreaBean?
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
        // This runs after bindListeners, which still works because both listeners read
        // selectedArea only when they fire.
        readIntent()
        selectedArea?.apply {
            mViewModel.loadArea(this.parentId)
            // With a hint of "City" the title becomes "Select City".
            mDataBinding.toolbar.title = "Select ${this.hint}"
        }

    }

}
