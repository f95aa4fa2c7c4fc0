/*
 * Drives the add-or-edit address screen: it fills a list of area rows from the view model, opens a
 * picker for the tapped row, and writes the picked area back into that row and into the view
 * model's address info. The click listener and onActivityResult share selectedPosition, so a
 * result is applied to the row that was tapped. submitAddress validates the form before it saves
 * or updates, and the success observers set isSubmitted so that finish skips the unsaved-changes
 * dialog. An existing AddressBean passed through start switches the screen into edit mode.
 */
package com.elrotia.k_address.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.module.address.AddressBean
import com.elrotia.data.module.address.AreaBean
import com.elrotia.data.module.address.PickupStationBean
import com.elrotia.data.module.address.event.AddAddressSuccessEvent
import com.elrotia.k_address.R
import com.elrotia.k_address.viewmodel.AddressAddEditViewModel
import com.elrotia.k_address.viewmodel.AddressSelectViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.dialog.CommonAlertDialog
import unnamed.AddressNodeAdapter
import unnamed.AddressViewBinder
import unnamed.AddressAddEditBinding
import org.greenrobot.eventbus.EventBus

/**
 * 新增/编辑-地址
 */

class AddressAddEditActivity : BaseAppActivity<AddressAddEditViewModel, AddressAddEditBinding>() {

    /**
     * Index of the row whose picker was opened last, or -1 if none. It is saved and restored with
     * the instance state, so a result that arrives after the activity is recreated still updates
     * that row.
     */
    private var selectedPosition: Int = -1
    private lateinit var addressNodeListAdapter: AddressNodeAdapter
    /**
     * Used only to reload the sibling areas of an edited address's last area, so the address's
     * delivery flags can be refreshed from current data.
     */
    val selectViewModel: AddressSelectViewModel by viewModels()
    private var isEditMode = false
    /**
     * Set only by the success observers right before finish, so a finished submit never shows the
     * exit confirmation.
     */
    private var isSubmitted = false
    /**
     * When this is 1, a successful add is also posted on EventBus as well as returned through the
     * activity result.
     */
    private var addFromType = 0

    override fun getToolbar(): MaterialToolbar {
        return mDataBinding!!.toolbar
    }

    override fun shouldTrackPage(): Boolean {
        return true
    }

    companion object {
        /**
         * A null address opens add mode. The caller gets request code 1002 back, and RESULT_OK
         * only after a save or update succeeds.
         */
        fun start(activity: Activity, address: AddressBean?, addFromType: Int = 0) {
            val intent = Intent(activity, AddressAddEditActivity::class.java)
            intent.putExtra("address_item", address)
            intent.putExtra("add_address_from_type", addFromType)
            activity.startActivityForResult(intent, 1002)
        }
    }

    override fun createObserver() {
        mViewModel.areaList.observe(this) {
            addressNodeListAdapter.setList(it)
        }
        mViewModel.addSuccess.observe(this) {
            if (addFromType == 1) {
                EventBus.getDefault().post(AddAddressSuccessEvent(it))
            }
            setResult(RESULT_OK)
            isSubmitted = true
            finish()
        }
        mViewModel.updateSuccess.observe(this) {
            setResult(RESULT_OK)
            isSubmitted = true
            finish()
        }
        // If the stored areaId is 12 and the reloaded list holds an item with id 12, that item's
        // pickup and to-door flags replace the stored ones. With no match, the flags stay as they
        // are.
        selectViewModel.areaOptions.observe(this) { areaList ->
            if (!areaList.isNullOrEmpty()) {
                val chosenAreaId = mViewModel.addressInfo.get()?.areaId?.get()
                val matchedArea = areaList.firstOrNull { it.id == chosenAreaId }
                if (matchedArea != null) {
                    mViewModel.addressInfo.get()?.isSupportPickup?.set(matchedArea.isSupportPickup)
                    mViewModel.addressInfo.get()?.isSupportToDoor?.set(matchedArea.isSupportToDoor)
                }
            }
        }
        // isSupportCod is read each time the text changes, which is why the pickup result sets the
        // COD flag before it assigns this text.
        mViewModel.addressInfo.get()?.pickupStationAddress?.observe(this) { pickupInfo ->
            val isCod = mViewModel.addressInfo.get()?.isSupportCod ?: false
            AddressViewBinder.setPickupInfo(mDataBinding!!.tvPickupInfo, pickupInfo, isCod)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val addressNode = intent?.getSerializableExtra("address_item") as AddressBean?
        addFromType = intent?.getIntExtra("add_address_from_type", 0) ?: 0
        isEditMode = addressNode != null
        selectedPosition = savedInstanceState?.getInt("selected_position", -1) ?: -1
        val layoutManager = LinearLayoutManager(this)
        addressNodeListAdapter = AddressNodeAdapter(arrayListOf())
        addressNodeListAdapter.setOnItemClickListener { adapter, view, position ->
            if (position > 0 && addressNodeListAdapter.data[position - 1].id == 0L) {
                ToastUtil.toast("You must choose the " + addressNodeListAdapter.data[position - 1].hint)
                return@setOnItemClickListener
            }
            selectedPosition = position
            val cachedBean = addressNodeListAdapter.data.get(position)
            SelectAreaActivity.start(this@AddressAddEditActivity, cachedBean)
        }
        mDataBinding!!.rvAddressNode.layoutManager = layoutManager
        mDataBinding!!.rvAddressNode.adapter = addressNodeListAdapter
        mDataBinding!!.viewModel = mViewModel
        mDataBinding!!.activity = this
        mDataBinding!!.lifecycleOwner = this
        // The area rows are loaded before the address is applied. For an edit, the stored area
        // path then drives the option reload below.
        mViewModel.loadInitialData()
        mViewModel.initAddress(addressNode)
        val path = addressNode?.areaNameList
        // The parent id is taken from the second-to-last path entry, so at least two entries are
        // needed. For a path of country, state and city, the children of the state are loaded and
        // then checked in the areaOptions observer.
        if (!path.isNullOrEmpty() && path.size > 1) {
            addLoadingObserve(selectViewModel)
            val parentId = path.get(path.size - 2).id
            selectViewModel.loadArea(parentId, RequestLoadingType.DIALOG_LOADING)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected_position", selectedPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker that returns no Intent leaves the form unchanged.
        if (data == null) return
        // Any failure here is swallowed.
        runCatching {
            when (requestCode) {
                1001 -> {
                    val areaResult = data.getSerializableExtra("area") as AreaBean?
                    if (areaResult != null) {
                        val currentNode = addressNodeListAdapter.data[selectedPosition]
                        currentNode.id = areaResult.id
                        currentNode.name = areaResult.name
                        currentNode.parentId = areaResult.parentId
                        addressNodeListAdapter.notifyItemChanged(selectedPosition)

                        // The final level is reached when the picked area is a leaf or the tapped
                        // row is the last one. The address then takes that area's delivery flags,
                        // and pickup is turned on when the area supports it. The door address,
                        // station, COD flag and pickup text are cleared because they belonged to
                        // the previous area.
                        if (areaResult.isLeaf || selectedPosition >= addressNodeListAdapter.data.size - 1) {
                            mViewModel.addressInfo.get()?.isSupportToDoor?.set(areaResult.isSupportToDoor)
                            mViewModel.addressInfo.get()?.isSupportPickup?.set(areaResult.isSupportPickup)
                            mViewModel.addressInfo.get()?.currentIsPickup?.set(areaResult.isSupportPickup)
                            mViewModel.addressInfo.get()?.areaId?.set(areaResult.id)
                            mViewModel.addressInfo.get()?.doorAddress?.set("")
                            mViewModel.addressInfo.get()?.pickupStationId?.set(0)
                            mViewModel.addressInfo.get()?.isSupportCod = false
                            mViewModel.addressInfo.get()?.pickupStationAddress?.value = ""
                        } else {
                            // An area was picked above the last level. The next row gets resetArea
                            // with the picked id and every deeper row gets 0. For example, picking
                            // row 0 out of four rows calls resetArea(id) on row 1 and resetArea(0)
                            // on rows 2 and 3. The delivery flags are switched off until a final
                            // area is chosen.
                            for (idx in selectedPosition + 1 until addressNodeListAdapter.data.size) {
                                val targetId = if (idx == selectedPosition + 1) areaResult.id else 0L
                                addressNodeListAdapter.data[idx].resetArea(targetId)
                                addressNodeListAdapter.notifyItemChanged(idx)
                                mViewModel.addressInfo.get()?.isSupportToDoor?.set(false)
                                mViewModel.addressInfo.get()?.currentIsPickup?.set(false)
                                mViewModel.addressInfo.get()?.isSupportPickup?.set(false)
                            }
                        }
                    }
                }

                1003 -> {
                    mViewModel.setPickupStation(data.getParcelableExtra<PickupStationBean>("pickup_station_bean"))
                    // The station is read back from the view model rather than straight from the
                    // Intent, so only what setPickupStation stored is used.
                    val chosenStation = mViewModel.getSelectedPickupStation()
                    if (chosenStation != null) {
                        val addressInfo = mViewModel.addressInfo.get()!!
                        addressInfo.isSupportCod = chosenStation.isSupportCod
                        // This produces text such as "name, address, Cellphone: phone", which the
                        // pickupStationAddress observer shows in tvPickupInfo.
                        addressInfo.pickupStationAddress.value =
                            chosenStation.name + ", " + chosenStation.address + ", Cellphone: " + chosenStation.phone
                        addressInfo.pickupStationId.set(chosenStation.id)
                    }
                }
            }
        }
    }

    fun openPickupStationPicker() {
        // The picker opens only when the first area row has a positive id, and that id is passed
        // on. Otherwise the call does nothing.
        val topNodeId = mViewModel.areaList.value?.firstOrNull()?.id
        if (topNodeId != null && topNodeId > 0) {
            SelectPickupStationActivity.start(
                this,
                topNodeId,
                mViewModel.getSelectedPickupStation()
            )
        }
    }

    fun submitAddress() {
        val addressInfo = mViewModel.addressInfo.get()!!
        BaseDataApplication.sensorTrack.appClick(mDataBinding!!.submitButton, "addAddress")

        // The checks run in a fixed order: phone, given name, family name, area rows, then either
        // the door address or the station, depending on currentIsPickup. Only the first failing
        // check shows a toast.
        if (addressInfo.phone.get().isEmpty()) {
            ToastUtil.toast(R.string.address_toast_null_phone)
            return
        }
        if (addressInfo.givenName.get().isEmpty()) {
            ToastUtil.toast(R.string.address_toast_null_name_first)
            return
        }
        if (addressInfo.familyName.get().isEmpty()) {
            ToastUtil.toast(R.string.address_toast_null_name_last)
            return
        }

        // 判空地址
        if (hasEmptyArea()) {
            return
        }

        if (!addressInfo.currentIsPickup.get() && addressInfo.doorAddress.get().isEmpty()) {
            ToastUtil.toast(R.string.address_toast_null_doorstep)
            return
        }
        if (addressInfo.currentIsPickup.get() && addressInfo.pickupStationId.get() == 0L) {
            ToastUtil.toast(R.string.address_toast_null_pickup)
            return
        }

        // Edit mode updates the address and add mode saves a new one. Either way, the matching
        // success observer then finishes the activity.
        if (isEditMode) {
            mViewModel.updateAddress()
        } else {
            mViewModel.saveAddress()
        }
    }

    override fun finish() {
        // An exit without a submit asks for confirmation only once the first area row has been
        // chosen. Before that, the activity closes at once.
        if (isSubmitted.not()) {
            val topNodeId = mViewModel.areaList.value
            if (topNodeId.isNullOrEmpty() || topNodeId[0].id <= 0L) {
                super.finish()
                return
            }
            val dialog = CommonAlertDialog.newInstance(
                "You're almost finished editing it",
                "Continue Edit",
                "Exit"
            )
            // Only the negative button, labelled "Exit", is wired to close the activity here.
            dialog.setOnNegativeClickListener {
                dialog.dismiss()
                super.finish()
            }
            dialog.show(supportFragmentManager, "address edit")
        } else {
            super.finish()
        }
    }

    /**
     * Returns on the first row with id 0, so only the topmost empty row is reported to the user.
     */
    fun hasEmptyArea(): Boolean {
        for (node in addressNodeListAdapter.data) {
            if (node.id == 0L) {
                ToastUtil.toast(node.hint + " cannot be empty")
                return true
            }
        }
        return false
    }

}
