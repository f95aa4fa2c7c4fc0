/*
 * Shows a three-column grid of picked photos and videos, plus an add tile while fewer than six
 * items are held. Tapping the add tile opens the picker. The picked media are converted into beans
 * through an Rx stream, with videos placed first, and the beans replace the adapter's items.
 * Tapping a photo opens a gallery of all photo paths, and tapping a video opens a preview of it.
 * getChooseList returns the items without the add tile, and removeItem keeps the adapter and the
 * picker's selection in step. The context must be a FragmentActivity, and the host must forward
 * onActivityResult here.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.VideoPicChoseBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ImagePicker;
import unnamed.ImageLoadUtils;
import unnamed.ItemBinder;
import unnamed.ItemVideoPicChooseBinding;
import unnamed.OnListItemClickListener;
import io.reactivex.Observable;
import unnamed.PickCallback;
import unnamed.RxThreadSchedulers;
import unnamed.ViewVideoPicChooseBinding;
import com.elrotia.widgets.ToastUtil;

public class VideoPicChooseView extends BaseCustomView<ViewVideoPicChooseBinding> implements OnListItemClickListener<VideoPicChoseBean> {
    /**
     * Holds VideoPicChoseBean items; the code treats type 0 as the add tile, 1 as a photo and 2 as
     * a video.
     */
    public BindingRecyclerAdapter adapter;
    /**
     * Created in initAttributes; it receives forwarded activity results and the removals made
     * through removeItem.
     */
    public ImagePicker picker;
    /**
     * The running media conversion, disposed before a new one starts and on detach, so only the
     * latest pick can update the adapter.
     */
    public Disposable disposable;
    
    /**
     * Content URIs are parsed and loaded as Uri, while plain file paths load as strings; both use
     * the same corner-radius dimension.
     */
    @BindingAdapter("videoPicLoad")
    public static void loadVideoPic(ImageView imageView, String path) {
        if (PictureMimeType.isContent(path)) {
            ImageLoadUtils.loadUriImage(imageView, Uri.parse(path), R.dimen.dp_4);
        } else {
            ImageLoadUtils.loadImageWithRadius(imageView, path, R.dimen.dp_4);
        }
    }
    
    public VideoPicChooseView(Context context) {
        super(context);
    }
    
    public VideoPicChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void initData(Context context) {
    
    }
    
    @Override
    public int getLayoutId() {
        return 2131559128;
    }
    
    @Override
    public void initView(Context context) {
    
    }
    
    /**
     * Does nothing until initAttributes has created the picker.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (picker != null) {
            picker.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public void onItemClick(int position, VideoPicChoseBean bean) {
        // Only the add tile starts a pick; the callback below rebuilds the whole item list from
        // the returned media.
        if (0 == bean.type) {
            picker.openGalleryFull(6, true, 0, new PickCallback() {
                
                @Override
                public void onResult(List<LocalMedia> list, int requestCode) {
                    super.onResult(list, requestCode);
                    // An empty or null pick leaves the current grid unchanged.
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    // Cancels an older conversion so that its later result cannot overwrite this
                    // newer pick.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    // The emitted 1 only triggers the stream and convertMedia ignores it. If
                    // conversion fails, a toast is shown and the adapter keeps its old items.
                    disposable = Observable.just(1)
                            .map(integer -> convertMedia(list, integer))
                            .compose(RxThreadSchedulers.ioToMainTransformer())
                            .subscribe(this::updateAdapter,
                                    throwable -> ToastUtil.INSTANCE.toast(2131886797));
                }

                /** 更新适配器 */
                private void updateAdapter(List<VideoPicChoseBean> list) throws Exception { adapter.setItems(list); }

                /** 转换选中的媒体 */
                private List<VideoPicChoseBean> convertMedia(List<LocalMedia> list, Integer integer)
                        throws Exception {
                    // Sorts the picker's list in place before the beans are built, so videos lead
                    // the grid.
                    sortMedia(list);
                    List<VideoPicChoseBean> ret = new ArrayList<>();
                    for (LocalMedia media : list) {
                        VideoPicChoseBean bean = new VideoPicChoseBean();
                        
                        // Picks the path to use: cropped but not compressed uses the cut path, any
                        // compressed media uses the compressed path, otherwise the original path.
                        String path = media.getPath();
                        if (media.isCut() && !media.isCompressed()) {
                            path = media.getCutPath();
                        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                            path = media.getCompressPath();
                        }
                        // On Android Q and later, content URIs are replaced by the path that
                        // AndroidQTransformUtils copies the media to.
                        if (PictureMimeType.isContent(path) && SdkVersionUtils.isQ()) {
                            path = AndroidQTransformUtils.copyPathToAndroidQ(getContext(), media.getId(), path, media.getWidth(),
                                    media.getHeight(), media.getMimeType(), media.getFileName());
                        }
                        bean.imagePath = path;
                        // A mime type with video gives 2; any other mime type is treated as a
                        // photo (1).
                        bean.type = PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : 1;
                        bean.mimeType = media.getMimeType();
                        bean.size = media.getSize();
                        bean.dration = media.getDuration();
                        bean.id = media.getId();
                        ret.add(bean);
                    }
                    // Picking 4 media gives 5 items including the add tile; picking 6 gives
                    // exactly 6 items with no add tile.
                    if (ret.size() < 6) {
                        ret.add(getDef());
                    }
                    return ret;
                }
            }, 60);
        } else if (1 == bean.type) {
            // The gallery gets only photo paths, so the grid position has to become an index into
            // that list. Because videos sort first, subtracting one per video does this: with two
            // videos, grid position 3 becomes photo index 1.
            List<String> list = new ArrayList<>();
            List<VideoPicChoseBean> pickedItems = adapter.getItems();
            if (pickedItems != null) {
                for (VideoPicChoseBean videoPicChoseBean : pickedItems) {
                    if (videoPicChoseBean.type == 1) {
                        list.add(videoPicChoseBean.imagePath);
                    } else if (videoPicChoseBean.type == 2) {
                        position--;
                    }
                }
            }
            // Fails with a cast error if the context is not a FragmentActivity.
            AppRouter.openImageGalleryTypeTwo((FragmentActivity) getContext(), list, position);
        } else if (2 == bean.type) {
            AppRouter.openVideoPreview(getContext(), bean.imagePath);
        }
    }
    
    /**
     * Puts video media ahead of other media; items with equal mime types compare as 0.
     */
    public final void sortMedia(List<LocalMedia> list) {
        Collections.sort(list, (o1, o2) -> {
            if (o1.getMimeType().equals(o2.getMimeType())) {
                return 0;
            }
            return PictureMimeType.isHasVideo(o1.getMimeType()) ? -1 : 1;
        });
    }
    
    /**
     * Always returns a new list without add tiles; it is empty when the adapter holds no items.
     */
    public List<VideoPicChoseBean> getChooseList() {
        List<VideoPicChoseBean> list = adapter.getItems();
        if (list == null) {
            return new ArrayList<>();
        }
        List<VideoPicChoseBean> ret = new ArrayList<>();
        for (VideoPicChoseBean videoPicChoseBean : list) {
            if (videoPicChoseBean.type != 0) {
                ret.add(videoPicChoseBean);
            }
        }
        return ret;
    }
    
    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.setLayoutManager(manager);
        List<VideoPicChoseBean> list = new ArrayList<>();
        // The grid starts with only the add tile.
        list.add(getDef());
        adapter = new BindingRecyclerAdapter<>(context, list, 2131558869);
        binding.setAdapter(adapter);
        
        // The cast here also requires the hosting context to be a FragmentActivity.
        picker = ImagePicker.create((FragmentActivity) context);
        adapter.setItemClickListener(this);
        adapter.setItemBinder(new ItemBinder<VideoPicChoseBean, ItemVideoPicChooseBinding>() {
            @Override
            public void bind(ItemVideoPicChooseBinding itemBinding, int position, int type, VideoPicChoseBean bean) {
                // Explicitly sets both states because bound item views may be reused for beans of
                // another type.
                if (bean.type == 2) {
                    itemBinding.videoMark.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.videoMark.setVisibility(View.GONE);
                }
                
                // Margins are adjusted only for margin-capable params; other params are left
                // untouched.
                if (itemBinding.container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) itemBinding.container.getLayoutParams();
                    // 每行最后一列不留右边距
                    if (((position + 1) % 3) != 0) {
                        // For example, positions 0, 1, 3 and 4 get this margin, while 2 and 5 get
                        // none.
                        params.rightMargin = (int) DensityUtils.getDimension(2131165425);
                    } else {
                        params.rightMargin = 0;
                    }
                    // Reassigns the params so the changed margin is applied to the layout.
                    itemBinding.container.setLayoutParams(params);
                }
            }
        });
    }
    
    /**
     * Returns a bean with no fields set, which the rest of the view uses as the add tile.
     */
    private VideoPicChoseBean getDef() {
        VideoPicChoseBean def = new VideoPicChoseBean();
        return def;
    }
    
    /**
     * Removes the item both from the grid and from the picker, found by id and mime type, so the
     * next pick matches what is shown. If the grid was full at 6 items, removing one leaves 5
     * media with no add tile, so one is appended.
     */
    public void removeItem(VideoPicChoseBean videoPicChoseBean, int pos) {
        adapter.removeItem(pos);
        picker.removeMediaById(videoPicChoseBean.id, videoPicChoseBean.mimeType);
        List<VideoPicChoseBean> list = adapter.getItems();
        if (list != null && list.size() > 0 && list.get(list.size() - 1).type != 0) {
            adapter.addItem(getDef());
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending conversion so it cannot update the adapter after the view has left the
        // window.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
