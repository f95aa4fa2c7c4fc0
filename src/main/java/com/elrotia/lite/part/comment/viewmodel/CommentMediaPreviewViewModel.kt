/*
 * Holds the state for previewing one comment's media. bindComment copies the comment's full media
 * list and its favour and reply counts into LiveData. It also decides whether the item at
 * currentIndex is shown as an image.
 */
package com.elrotia.lite.part.comment.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.livedata.BooleanLiveData
import com.elrotia.base.mvvm.callback.livedata.IntLiveData
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.MediaInfoBean
import androidx.lifecycle.MutableLiveData

class CommentMediaPreviewViewModel : BaseViewModel() {
    var showImage = BooleanLiveData()
    var loading = BooleanLiveData()
    var showTips = BooleanLiveData()
    var currentIndex = IntLiveData()
    var favourNum = IntLiveData()
    var replyNum = IntLiveData()
    var mediaList = MutableLiveData<List<MediaInfoBean>>(ArrayList())

    fun bindComment(commentInfoBean: CommentInfoBean) {
        val list = commentInfoBean.commentMediaFullList
        if (!list.isNullOrEmpty()) {
            // Depends on currentIndex already pointing at an item in this list. showImage is false
            // only when that item's mediaType equals 2.
            showImage.setValue(commentInfoBean.commentMediaFullList?.get(currentIndex.value)?.mediaType != 2)
        }
        favourNum.setValue(commentInfoBean.commentFavourNum)
        replyNum.setValue(commentInfoBean.commentReplyNum)
        // A null media list leaves the previously bound list in place instead of clearing it.
        list?.let { mediaList.setValue(it) }
    }

}
