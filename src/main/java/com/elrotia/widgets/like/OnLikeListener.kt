/*
 * Both callbacks receive the LikeView itself, so one listener can serve several views.
 */
package com.elrotia.widgets.like

/**
 * LikeView 点赞状态被用户切换后的回调.
 */
interface OnLikeListener {
    fun liked(likeView: LikeView)

    fun unLiked(likeView: LikeView?)
}
