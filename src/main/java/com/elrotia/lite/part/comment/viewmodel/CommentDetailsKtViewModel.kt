/*
 * Loads one comment's detail and pages of its replies, turns the server beans into tree nodes for
 * a list UI and posts them through LiveData. loadCommentDetail fetches the detail, builds the
 * header, media, goods and reply-title nodes, copies shared fields in syncFromDetails, then chains
 * into loadReplies. loadReplies depends on commentContentId and pageNo being set first, and
 * buildReplyNodes rewrites pageNo afterwards. addReply sends the text in replyObservable with the
 * current user's profile, and atUserName, serialized as JSON.
 */
package com.elrotia.lite.part.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.databind.StringObservableField
import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.data.http.dataJavaService
import com.elrotia.lite.part.comment.bean.CommentDetailsBean
import com.elrotia.lite.part.comment.bean.CommentExtendBean
import com.elrotia.lite.part.comment.bean.CommentReplyListBean
import com.elrotia.lite.part.comment.bean.ExtendContentBean
import unnamed.CommentDetailsGoodsNode
import unnamed.CommentDetailsHeaderNode
import unnamed.CommentDetailsMediaNode
import unnamed.CommentDetailsReplyNode
import unnamed.CommentDetailsReplyTitleNode
import unnamed.CommentDetailsSubReplyNode
import unnamed.CountryManager
import unnamed.commentApiService
import unnamed.requestWithCallbacks

class CommentDetailsKtViewModel : BaseViewModel() {
    /**
     * Parsed from the detail's commentExtendContent JSON in buildCommentNodes; syncFromDetails
     * reads it, so it must be built before that call.
     */
    private var commentExtend: CommentExtendBean? = null
    var commentDetailsBean: CommentDetailsBean? = null
    /**
     * One-based reply page sent by loadReplies; buildReplyNodes recomputes it after each page
     * arrives.
     */
    var pageNo = 1
    var pageSize = 10
    /**
     * Key for the reply-list request; empty until a detail response sets it.
     */
    var commentContentId: String = ""

    val commentHint = StringObservableField("Add a comment or question")
    /**
     * Goes into the reply's extension JSON in addReply; syncFromDetails resets it to the comment
     * author's name.
     */
    var atUserName: String? = ""
    val replyObservable = StringObservableField()

    val replyList = MutableLiveData<List<BaseNode>>()
    val replyListState = MutableLiveData<ListRefreshUiState<CommentDetailsReplyNode>>()
    val replyResult = MutableLiveData<ApiResponse<String>>()
    /**
     * True only when the detail reports isFavoured equal to 1.
     */
    val favourState = MutableLiveData<Boolean>()

    // Only written from outside; never read here
    var targetCommentId: String = ""

    /**
     * Gson returns null for a null JSON string, so the header and goods nodes appear only when the
     * extension parses. Any exception inside runCatching is swallowed, and then replyList is not
     * updated at all.
     */
    private fun buildCommentNodes(commentInfoBean: CommentDetailsBean?) {
        val nodes = mutableListOf<BaseNode>()
        commentExtend = Gson().fromJson(commentInfoBean?.commentExtendContent, CommentExtendBean::class.java)
        commentInfoBean?.let { info ->
            runCatching {
                commentContentId = info.commentContentId ?: ""
                commentExtend?.let {
                    nodes.add(
                        CommentDetailsHeaderNode(
                            avatarUrl = it.buyerAvatarUrl,
                            userName = it.buyerName,
                            date = info.commentTime,
                            rating = info.commentScore,
                            content = info.commentContents,
                        ),
                    )
                }
                info.commentMediaList?.forEach { media ->
                    // Videos show their cover image, falling back to the video url itself
                    val coverUrl = if (media.mediaType == 2 && !media.coverImg.isNullOrEmpty()) {
                        media.coverImg
                    } else if (media.mediaType == 2) {
                        media.mediaContents
                    } else {
                        ""
                    }
                    nodes.add(
                        CommentDetailsMediaNode(
                            mediaUrl = media.mediaContents,
                            coverUrl = coverUrl,
                            videoUrl = if (media.mediaType == 2) media.mediaContents else "",
                            mediaType = media.mediaType,
                        ),
                    )
                }
                commentExtend?.let {
                    nodes.add(
                        CommentDetailsGoodsNode(
                            goodsId = it.goodsId,
                            goodsImageUrl = it.goodsImageUrl,
                            goodsName = it.goodsName,
                            goodsSpec = it.goodsSpec,
                            goodsPrice = it.goodsPayPrice,
                        ),
                    )
                }
                // Added whenever the detail is non-null; emptiness comes from the detail's own
                // reply list, not from the paged replies.
                nodes.add(
                    CommentDetailsReplyTitleNode(
                        replyIsEmpty = info.commentReplyList.isNullOrEmpty(),
                        replyCount = info.replyCount,
                    ),
                )
                replyList.value = nodes
            }
        }
    }

    /**
     * Flattens a reply tree depth-first into output, parent before children. position counts up
     * from the last entry, so it is the index in output when output starts empty. Example: A with
     * children B and C, where B has child D, yields A 0, B 1, D 2, C 3.
     */
    fun buildSubReplies(source: List<CommentReplyListBean>?, output: MutableList<CommentDetailsSubReplyNode>) {
        source?.forEach { reply ->
            val extend = Gson().fromJson(reply.replyExtendContent, ExtendContentBean::class.java)
            output.add(
                CommentDetailsSubReplyNode(
                    childNode = null,
                    commentId = reply.commentId,
                    commentContentId = reply.contentsId,
                    userId = extend?.buyerId.toString(),
                    commentTime = reply.replyTime,
                    userName = extend?.buyerName,
                    atUserName = extend?.atUserName,
                    avatarUrl = extend?.buyerAvatarUrl,
                    commentContent = reply.replyContents,
                    likeCount = reply.favourCount,
                    position = if (output.isNotEmpty()) output.last().position + 1 else 0,
                    isLike = reply.isFavoured == 1,
                ),
            )
            if (!reply.subReplyList.isNullOrEmpty()) {
                buildSubReplies(reply.subReplyList, output)
            }
        }
    }

    /**
     * Removes replyType 3 entries from the caller's list itself. Each remaining top-level reply
     * becomes a node whose flattened sub replies are split into a visible child and a folded
     * remainder.
     */
    private fun buildReplyNodes(source: MutableList<CommentReplyListBean>?, size: Int) {
        if (source == null) return
        // Taken before removal, so hasMore reflects how full the server page was. Example: size 10
        // with 10 returned, 2 of type 3, shows 8 nodes and still reports hasMore.
        val rawSize = source.size
        source.removeAll { it.replyType == 3 }
        val nodes = ArrayList<CommentDetailsReplyNode>()
        for (reply in source) {
            val extend = Gson().fromJson(reply.replyExtendContent, ExtendContentBean::class.java)
            val children = ArrayList<BaseNode>()
            val subNodes = ArrayList<CommentDetailsSubReplyNode>()
            buildSubReplies(reply.subReplyList, subNodes)
            // The first sub reply is shown directly, the rest stay folded
            if (subNodes.isNotEmpty()) {
                // Example: flattened [B, D, C] gives the child B and the folded list [D, C].
                children.add(subNodes.removeAt(0))
            }
            nodes.add(
                CommentDetailsReplyNode(
                    childNode = if (children.isNotEmpty()) children else null,
                    commentId = reply.commentId,
                    commentContentId = reply.contentsId,
                    userId = extend?.buyerId.toString(),
                    commentTime = reply.replyTime,
                    userName = extend?.buyerName,
                    atUserName = extend?.atUserName,
                    avatarUrl = extend?.buyerAvatarUrl,
                    commentContent = reply.replyContents,
                    likeCount = reply.favourCount,
                    collapseNode = if (subNodes.isNotEmpty()) subNodes else null,
                    isLike = reply.isFavoured == 1,
                ),
            )
        }
        // The first page replaces the list (isRefresh); later pages are appended by whoever
        // observes this state.
        replyListState.value = ListRefreshUiState(
            isSuccess = true,
            isRefresh = pageNo == 1,
            isEmpty = source.isEmpty(),
            hasMore = rawSize > 0 && rawSize == size,
            isFirstEmpty = source.isEmpty() && pageNo == 1,
            listData = nodes,
        )
        // A reload of every page seen (page 1 of a larger size) leaves pageNo at the pages of the
        // normal size it covered, so the next load-more asks for the page after them.
        pageNo = pageNo * size / pageSize
    }

    fun addReply(commentContentsId: String) {
        val user = CountryManager.getUserInfo()
        // With no logged-in user id, no request is sent.
        val userId = user.userId ?: return
        val extendBean = CommentExtendBean().apply {
            buyerId = userId
            buyerName = user.nick
            buyerAvatarUrl = user.profile?.avatar
            atUserName = this@CommentDetailsKtViewModel.atUserName
        }

        // On success it posts code 200 with the comment id as data so the observer knows which
        // thread to reload. Errors post nothing.
        requestWithCallbacks(
            block = {
                dataJavaService.addReply(
                    mutableMapOf(
                        "commentContentsId" to commentContentsId,
                        "userId" to userId,
                        "replyContents" to replyObservable.get(),
                        "languageCode" to CountryManager.getLanguageCode(),
                        "extContents" to Gson().toJson(extendBean)
                    )
                )
            },
            success = {
                replyResult.value = ApiResponse(200, "Reply to success", commentContentsId)
            },
            error = {},
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }

    /**
     * The page size sent here is fixed at 10, regardless of pageSize.
     */
    fun loadCommentDetail(commentId: String) {
        val params = mapOf(
            "commentId" to commentId,
            "pageNo" to pageNo.toString(),
            "pageSize" to "10",
        )
        requestWithCallbacks(
            block = {
                commentApiService.getCommentDetail(params)
            },
            success = { bean: CommentDetailsBean? ->
                buildCommentNodes(bean)
                commentDetailsBean = bean
                syncFromDetails()
                favourState.value = commentDetailsBean?.isFavoured == 1
                loadReplies()
            },
            error = {},
            loadingType = RequestLoadingType.STATUS_LOADING,
        )
    }

    /**
     * pageSize is copied before the request so buildReplyNodes compares against the size actually
     * requested. A failure posts a non-success state carrying the error message.
     */
    fun loadReplies() {
        val size = pageSize
        requestWithCallbacks(
            block = {
                commentApiService.getCommentReplyList(
                    mapOf("commentContentsId" to commentContentId, "pageSize" to size.toString(), "pageNo" to pageNo.toString())
                )
            },
            success = { buildReplyNodes(it, size) },
            error = { replyListState.value = ListRefreshUiState(false, it.errorMsg) }
        )
    }

    /**
     * Makes the default reply target the comment author. A missing detail leaves commentContentId
     * empty.
     */
    fun syncFromDetails() {
        commentExtend?.let {
            it.buyerId
            atUserName = it.buyerName
        }
        commentContentId = commentDetailsBean?.commentContentId.orEmpty()
    }
}
