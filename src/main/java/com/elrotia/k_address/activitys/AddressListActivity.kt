/*
 * Shows the user's address book from AddressListViewModel in a RecyclerView and turns taps on a
 * row's buttons into edit, confirmed delete or set-default calls. When started with
 * is_item_select, a tap on the row itself posts the address as a ChooseAddressItemEvent and closes
 * the screen; otherwise the tap opens the editor. Deletions are broadcast as DeleteAddressEvent,
 * and a successful return from the editor reloads the list without a loading page.
 */
package com.elrotia.k_address.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.module.address.AddressBean
import com.elrotia.data.module.address.event.ChooseAddressItemEvent
import com.elrotia.data.module.address.event.DeleteAddressEvent
import com.elrotia.k_address.R
import com.elrotia.k_address.viewmodel.AddressListViewModel
import com.elrotia.widgets.dialog.CommonAlertDialog
import com.elrotia.widgets.loading.LoadPage
import org.greenrobot.eventbus.EventBus
import unnamed.AddressAdapter
import unnamed.AddressListBinding

/**
 * 地址簿：新增、编辑、删除、设为默认；从下单页进入（is_item_select）时点选一个地址返回
 */
class AddressListActivity : BaseAppActivity<AddressListViewModel, AddressListBinding>() {

    private var isItemSelect = false
    private val addressAdapter = AddressAdapter(mutableListOf())

    override fun getToolbar(): MaterialToolbar? {
        return mDataBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isItemSelect = intent.getBooleanExtra("is_item_select", false)
        if (isItemSelect) {
            mDataBinding.toolbar.setTitle(R.string.address_select_title)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = addressAdapter
        // The clicked view's id picks the action, and position indexes the adapter's current list.
        addressAdapter.setOnItemClickListener { _, view, position ->
            onAddressClick(view.id, addressAdapter.data[position])
        }
        mDataBinding.btnAddAddress.setOnClickListener {
            AddressAddEditActivity.start(this, null)
        }
        // The load page's retry asks the view model for the list again.
        findLoadPage()?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                mViewModel.loadAddressList()
            }
        })
        mViewModel.loadAddressList()
    }

    override fun createObserver() {
        mViewModel.addressList.observe(this) {
            addressAdapter.setList(it)
        }
        mViewModel.deleteSuccess.observe(this) {
            // The deleted id is posted on EventBus for other screens; the view model reloads the
            // list on its own.
            EventBus.getDefault().post(DeleteAddressEvent(it))
        }
    }

    private fun onAddressClick(viewId: Int, address: AddressBean) {
        when (viewId) {
            R.id.edit_button -> AddressAddEditActivity.start(this, address)
            R.id.delete_button -> confirmDelete(address)
            // Tapping the checkbox of a row that is already the default sends no request.
            R.id.cb_default -> if (address.default) {
                // 已是默认地址，复选框保持选中
                addressAdapter.notifyDataSetChanged()
            } else {
                mViewModel.setDefaultAddress(address.id)
            }
            else -> if (isItemSelect) {
                // Only in selection mode does the chosen address go back, and it goes by EventBus
                // rather than as an activity result.
                EventBus.getDefault().post(ChooseAddressItemEvent(address))
                finish()
            } else {
                AddressAddEditActivity.start(this, address)
            }
        }
    }

    private fun confirmDelete(address: AddressBean) {
        val dialog = CommonAlertDialog.newInstance(getString(R.string.address_delete_confirm), "Delete", "Cancel")
        dialog.setOnPositiveClickListener {
            // The dialog is dismissed first, and then deleteAddress shows its own loading dialog.
            dialog.dismiss()
            mViewModel.deleteAddress(address.id)
        }
        dialog.show(supportFragmentManager, "address delete")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 新增或修改成功后刷新
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // NO_LOADING reloads without covering the list.
            mViewModel.loadAddressList(RequestLoadingType.NO_LOADING)
        }
    }
}
