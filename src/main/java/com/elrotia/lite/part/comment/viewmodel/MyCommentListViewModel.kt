package com.elrotia.lite.part.comment.viewmodel

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

/**
 * 我的评论页只承载两个列表页，数据由各自的 MyCommentListFragmentViewModel 加载
 */
class MyCommentListViewModel : BaseViewModel()
