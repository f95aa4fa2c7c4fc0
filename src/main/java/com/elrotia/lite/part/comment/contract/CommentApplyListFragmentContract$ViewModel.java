package com.elrotia.lite.part.comment.contract;

import unnamed.BaseViewModel2;
import unnamed.RefreshLayoutBindingBase;

/**
 * Contract for the comments-to-write list, with an untyped view.
 */
public abstract class CommentApplyListFragmentContract$ViewModel extends BaseViewModel2<Object, RefreshLayoutBindingBase, CommentApplyListFragmentContract$Model> {
}
