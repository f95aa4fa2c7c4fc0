/*
 * Binds WishListModel to the wish-list contract's view model through @CreateModel and adds no
 * members of its own.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.WishListContract$ViewModel;
import com.elrotia.lite.part.mine.model.WishListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

@CreateModel(WishListModel.class)
public class WishListViewModel extends WishListContract$ViewModel {

}
