/*
 * Backs a followed-stores list. createLoader supplies pages from the model, and the two follow
 * actions send a store id to the model and report back with a flag, the server response, the store
 * and its list position.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.StoreFollowListBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.part.mine.contract.StoreFollowListContract$ViewModel;
import com.elrotia.lite.part.mine.model.StoreFollowListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(StoreFollowListModel.class)
public class StoreFollowListViewModel extends StoreFollowListContract$ViewModel {
    public void followStore(final StoreFollowListBean store, final int position) {
        // Calls model.unfollowStore with the store's id, and captures the store and position so
        // the reply can be matched to its row.
        model.unfollowStore(store.id)
                .subscribe(new ResponseObserver<StoreFollowNetBean>(false, this) {
                    @Override
                    public void _onNext(StoreFollowNetBean storeFollowBean) {
                        // The first argument is false after unfollowing and true after following.
                        // onFollowResult tells the two cases apart by it.
                        view.onFollowResult(false, storeFollowBean, store, position);
                    }
                });
    }

    public void unfollowStore(final StoreFollowListBean store, final int position) {
        model.followStore(store.id)
                .subscribe(new ResponseObserver<StoreFollowNetBean>(false, this) {
                    @Override
                    public void _onNext(StoreFollowNetBean storeFollowBean) {
                        view.onFollowResult(true, storeFollowBean, store, position);
                    }
                });
    }

    /**
     * Every load passes requestMap to model.getFollowList as it stands, so any paging keys must
     * already be in it.
     */
    public ListDataSource createLoader(BindingRecyclerAdapter adapter) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> requestMap, int loadType) {
                return model.getFollowList(requestMap);
            }
        };
    }
}
