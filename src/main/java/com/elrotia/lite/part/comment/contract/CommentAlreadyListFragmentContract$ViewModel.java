package com.elrotia.lite.part.comment.contract;

import unnamed.BaseViewModel2;
import unnamed.RefreshLayoutBindingBase;

/**
 * Contract for the reviewed-comments list, with an untyped view.
 */
public abstract class CommentAlreadyListFragmentContract$ViewModel extends BaseViewModel2<Object, RefreshLayoutBindingBase, CommentAlreadyListFragmentContract$Model> {
}
