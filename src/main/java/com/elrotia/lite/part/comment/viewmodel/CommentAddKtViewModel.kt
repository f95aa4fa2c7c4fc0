/*
 * Collects a buyer's review of an order line and submits it as a single add-comment request. The
 * form binds scores, text, an anonymity switch and an expand flag. submitComment builds three
 * items: product, store and logistics. The product item also carries the review text, uploaded
 * media and a JSON snapshot of the buyer and goods. The outcome is published through
 * submitSucceeded.
 */
package com.elrotia.lite.part.comment.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.databind.BooleanObservableField
import com.elrotia.base.mvvm.callback.databind.StringObservableField
import com.elrotia.base.mvvm.callback.livedata.BooleanLiveData
import com.elrotia.base.mvvm.callback.livedata.FloatLiveData
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.http.dataApiService
import com.elrotia.lite.bean.CommentApplyListBean
import com.elrotia.lite.part.comment.bean.AddCommentItemRequestBean
import com.elrotia.lite.part.comment.bean.AddCommentMediaRequestBean
import com.elrotia.lite.part.comment.bean.AddCommentRequestBean
import com.elrotia.lite.part.comment.bean.CommentExtendBean
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.imagebox.MediaViewBean
import unnamed.DeviceUtils
import unnamed.requestWithCallbacks
import unnamed.CountryManager

class CommentAddKtViewModel() : BaseViewModel() {

    /**
     * Must be set before submitComment, since every object id, order id and goods field in the
     * request is read from it.
     */
    var applyBean: CommentApplyListBean? = null

    /**
     * The three ratings are sent as the scoreValue strings of the product, store and logistics
     * items respectively.
     */
    var productScore = FloatLiveData()
    var storeScore = FloatLiveData()
    var logisticsScore = FloatLiveData()

    var commentContent = StringObservableField()
    var commentHint = StringObservableField()
    var anonymous = BooleanObservableField()
    var expandedFlag = BooleanObservableField()

    /**
     * Set to true when the request succeeds and to false when it fails, so observers can react to
     * either outcome.
     */
    var submitSucceeded = BooleanLiveData()

    /**
     * Builds three items in a fixed order: product "1", store "2", logistics "3". All three share
     * the same anonymity flag. Only the product item carries text and media.
     */
    fun submitComment(mediaFileList: MutableList<MediaViewBean>) {
        val list: MutableList<AddCommentItemRequestBean> = ArrayList()

        // 商品评论
        var commentBean = newCommentItem().apply {
            commentObjectType = "1"
            isAnonymous = if (this@CommentAddKtViewModel.anonymous.get()) "1" else "0"
            commentContents = commentContent.get()
            scoreValue = productScore.value.toString()
            skuId = applyBean?.skuId.toString()

            // 处理附带的图片和视频
            if (mediaFileList.isNotEmpty()) {
                var mediaList = arrayListOf<AddCommentMediaRequestBean>()
                for (item in mediaFileList) {
                    var url = item.serverUrl
                    // Media without a server URL are dropped. If every file is dropped, an empty
                    // list is still assigned below.
                    if (!TextUtils.isEmpty(url)) {
                        var mediaBean = AddCommentMediaRequestBean().apply {
                            content = url
                            // 视频带封面图
                            if (item.mediaType == MediaViewBean.VIDEO_TYPE) {
                                coverImg = item.coverServerUrl
                            }
                            // The type is sent as text, so the server receives the same code that
                            // MediaViewBean uses.
                            mediaType = item.mediaType.toString()
                        }
                        mediaList.add(mediaBean)
                    }
                }
                commentMediaFormList = mediaList
            }

            commentObjectId = applyBean?.listingId.toString()

            // 商品评论附带买家和商品信息
            extContents = Gson().toJson(CommentExtendBean().apply {
                buyerId = CountryManager.getUserId()
                buyerName = CountryManager.getUserInfo().nick
                buyerAvatarUrl = CountryManager.getUserInfo().profile?.avatar
                goodsId = applyBean?.skuId.toString()
                goodsImageUrl = applyBean?.image
                goodsName = applyBean?.title
                goodsPayPrice = applyBean?.salePrice.toString()
                goodsSpec = applyBean?.spec ?: ""
            })
        }
        list.add(commentBean)
        commentBean = newCommentItem().apply {
            scoreValue = storeScore.value.toString()
            commentObjectType = "2"
            // The store and logistics items both use storeId as their object id and are told apart
            // only by commentObjectType.
            commentObjectId = applyBean?.storeId.toString()
            isAnonymous = if (this@CommentAddKtViewModel.anonymous.get()) "1" else "0"
        }
        list.add(commentBean)
        commentBean = newCommentItem().apply {
            scoreValue = logisticsScore.value.toString()
            commentObjectType = "3"
            isAnonymous = if (this@CommentAddKtViewModel.anonymous.get()) "1" else "0"
            commentObjectId = applyBean?.storeId.toString()
        }
        list.add(commentBean)

        val orderId = "99998${applyBean?.saleOrderId ?: 0}".toLong()
        // The first block performs the call with a dialog loader. The second marks success. The
        // third marks failure and shows the server's error message.
        requestWithCallbacks({
            dataApiService.addComment(
                AddCommentRequestBean(
                    list, applyBean?.shipOrderDetailId ?: 0
                )
            )
        }, {
            submitSucceeded.value = true
        }, {
            submitSucceeded.value = false
            ToastUtil.toast(it.errorMsg)
        }, RequestLoadingType.DIALOG_LOADING)

    }

    /**
     * Fills the fields shared by all three items. They are built within the same call, but each
     * one reads the clock separately.
     */
    private fun newCommentItem(): AddCommentItemRequestBean {
        val bean = AddCommentItemRequestBean()
        bean.userId = CountryManager.getUserId()
        bean.orderId = applyBean?.saleOrderId?.toString()
        bean.ipAddress = DeviceUtils.getIpAddress()
        // Converts milliseconds to whole seconds, for example 1234567 ms becomes "1234".
        bean.commentCreateTime = (System.currentTimeMillis() / 1000).toString()
        bean.languageCode = CountryManager.getLanguageCode()
        return bean
    }

    /**
     * Flips the current value, so two calls restore the original state.
     */
    fun toggleExpanded() {
        expandedFlag.set(!expandedFlag.get())
    }

}
