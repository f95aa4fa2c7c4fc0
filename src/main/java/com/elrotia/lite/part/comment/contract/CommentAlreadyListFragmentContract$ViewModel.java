/*
 * Empty view-model base for the already-list comment fragment, with an Object view and
 * RefreshLayoutBindingBase binding.
 */
package com.elrotia.lite.part.comment.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.RefreshLayoutBindingBase;

public abstract class CommentAlreadyListFragmentContract$ViewModel extends BaseMVVMViewModel<Object, RefreshLayoutBindingBase, CommentAlreadyListFragmentContract$Model> {
}
