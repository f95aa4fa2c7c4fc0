/*
 * Wraps the PictureSelector gallery. create stores the activity in a static soft reference shared
 * by all pickers, and the open methods request storage and camera permissions before launching the
 * gallery for result with RC_REQUEST. On grant, the listener builds the theme once per picker,
 * derives the crop and return-type flags, starts the picker with the current selectedMedia
 * preselected, and only then stores the callback. The host activity must forward its
 * onActivityResult here; that method replaces selectedMedia with the returned items and hands them
 * to the callback as path strings or as LocalMedia objects. A denied permission does nothing.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择封装
 */
public class ImagePicker {
    /**
     * Columns in the gallery grid.
     */
    private static final int GRID_SPAN_COUNT = 4;
    /**
     * Crop output quality, passed to cutOutQuality.
     */
    private static final int QUALITY = 90;
    private static final int MIN_COMPRESS_SIZE = 100;
    /**
     * Maximum video length in seconds for openGalleryInternal; openGalleryFull takes its own limit
     * instead.
     */
    private static final int VIDEO_DURATION = 15;
    /**
     * Used for both sides of withAspectRatio, which gives a 1:1 square crop.
     */
    private static final int IMAGE_RATIO = 1;
    private static final int RECORD_VIDEO_DURATION = 15;
    /**
     * Passed to compressQuality on a 1 to 100 scale; every launch turns compression on.
     */
    private static final int DEFAULT_COMPRESS_QUALITY = 60;
    /**
     * Passed to forResult and checked in onActivityResult; the two must match or the result is
     * dropped.
     */
    private static final int RC_REQUEST = 188;
    /**
     * Static, so the last create call or fallback replaces the activity for every picker instance.
     * The open methods refill it from ActivityNavigator when it is null or cleared.
     */
    public static SoftReference<FragmentActivity> activityRef;
    /**
     * Stored only after a granted launch; passing null to an open method keeps the previous
     * callback.
     */
    public PickCallback callback;
    /**
     * Handed back as the second argument of onPicked and onResult. Only openGalleryWithLimit and
     * openGalleryWithMode write it, so other open methods report whatever was stored before, 0 on
     * a new picker.
     */
    public int maxSelectNum;
    public int cropMode;
    /**
     * Null until the first granted launch, when configureStyle builds it together with cropStyle.
     */
    public PictureParameterStyle style;
    public PictureCropParameterStyle cropStyle;
    /**
     * False delivers path strings through onPicked, true delivers the LocalMedia list
     * through onResult.
     */
    public boolean returnPaths;
    /**
     * True only when at most one item may be picked and cropMode is not 0.
     */
    public boolean enableCrop;
    /**
     * Passed to selectionData so the gallery opens with these items checked; each successful
     * result replaces it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * These static accessors take the picker as an argument; the anonymous PermissionListener
     * reads and writes this picker's fields through them. Each setter returns the value it stored.
     */
    public static PictureParameterStyle getStyle(ImagePicker imagePicker) {
        return imagePicker.style;
    }

    public static void lazyInitStyle(ImagePicker imagePicker) {
        imagePicker.configureStyle();
    }

    public static int setCropMode(ImagePicker imagePicker, int cropMode) {
        imagePicker.cropMode = cropMode;
        return cropMode;
    }

    public static boolean setReturnPaths(ImagePicker imagePicker, boolean returnPaths) {
        imagePicker.returnPaths = returnPaths;
        return returnPaths;
    }

    public static boolean isEnableCrop(ImagePicker imagePicker) {
        return imagePicker.enableCrop;
    }

    public static boolean setEnableCrop(ImagePicker imagePicker, boolean enableCrop) {
        imagePicker.enableCrop = enableCrop;
        return enableCrop;
    }

    public static List getSelectedMedia(ImagePicker imagePicker) {
        return imagePicker.selectedMedia;
    }

    public static PictureCropParameterStyle getCropStyle(ImagePicker imagePicker) {
        return imagePicker.cropStyle;
    }

    public static SoftReference getActivityRef() {
        return activityRef;
    }

    public static PickCallback setCallback(ImagePicker imagePicker, PickCallback callback) {
        imagePicker.callback = callback;
        return callback;
    }

    /**
     * Returns a fresh picker with default fields, while the activity goes into the shared static
     * reference.
     */
    public static ImagePicker create(FragmentActivity activity) {
        activityRef = new SoftReference<>(activity);
        return new ImagePicker();
    }

    /**
     * Example: with 3 items, position 2 removes the last one, and position 3 or more is ignored.
     */
    public void removeMedia(int position) {
        if (selectedMedia != null && selectedMedia.size() != 0 && selectedMedia.size() > position) {
            selectedMedia.remove(position);
        }
    }

    /**
     * Removes only the first item whose id and mime type both match, then returns at once.
     * Continuing a for-each loop after removing from the list would throw
     * ConcurrentModificationException.
     */
    public void removeMediaById(long id, String mimeType) {
        if (selectedMedia != null && selectedMedia.size() != 0 && selectedMedia.size() > 0) {
            for (LocalMedia m : selectedMedia) {
                if (m.getId() == id && m.getMimeType().equals(mimeType)) {
                    selectedMedia.remove(m);
                    return;
                }
            }
        }
    }

    /**
     * Needs a live activity in activityRef, since each ContextCompat.getColor call resolves a
     * color from it. The grant listeners call it only after the open methods have refilled the
     * reference.
     */
    public final void configureStyle() {
        style = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        style.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)数字类型显示/隐藏
        style.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择类型
        style.isOpenCheckNumStyle = true;
        // 状态栏背景色
        style.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 设置相册Activity标题栏背景色
        style.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 设置相册容器Activity背景色
        style.pictureContainerBackgroundColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_grey);
        // 相册标题背景样式
        style.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        style.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        // 相册文件夹选中时的圆点样式
        style.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        //设置头部的返回键图标
        style.pictureLeftBackIcon = R.drawable.picture_icon_back;

        // 设置标题栏文字颜色
        style.pictureTitleTextColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_white);
        // 设置相册右侧取消按钮文字颜色
        style.pictureCancelTextColor = ContextCompat.getColor(activityRef.get(), R.color.tab_top_text_2);
        // 设置相册列表已完成按钮字体默认颜色
        style.pictureRightDefaultTextColor = ContextCompat.getColor(activityRef.get(), R.color.tab_top_text_2);
        // 设置相册列表已完成按钮字体选中颜色
        style.pictureRightSelectedTextColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_white);
        // 设置相册列表勾选图片样式
        style.pictureCheckedStyle = R.drawable.picture_checkbox_selector_white;
        // 相册列表标题栏背景样式
        style.pictureWeChatTitleBackgroundStyle = R.drawable.picture_wechat_title_bg;
        //  相册列表标题栏右侧按钮背景样式
        style.pictureWeChatChooseStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 选择相册返回箭头样式
        style.pictureWeChatLeftBackStyle = R.drawable.picture_icon_wechat_back;
        // 相册列表底部背景色
        style.pictureBottomBgColor = ContextCompat.getColor(activityRef.get(), R.color.colorPrimary);
        // 设置 NumComplete 选择框样式
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 设置相册底部预览按钮文字颜色
        style.picturePreviewTextColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_white);
        // 设置相册底部不可预览文字颜色
        style.pictureUnPreviewTextColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_transparent);
        // 设置相册底部完成按钮文字颜色
        style.pictureCompleteTextColor = ContextCompat.getColor(activityRef.get(), 2131100223);
        // 设置相册底部不可完成文字颜色
        style.pictureUnCompleteTextColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_transparent);
        // 设置外部预览界面底部背景色
        style.picturePreviewBottomBgColor = ContextCompat.getColor(activityRef.get(), R.color.app_color_black);
        // 设置外部预览界面删除按钮样式
        style.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_flash_grey;
        // 设置原图按钮勾选样式
        style.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 外部预览界面原图按钮文字颜色
        style.pictureOriginalFontColor = ContextCompat.getColor(activityRef.get(), 2131100348);
        style.pictureExternalPreviewGonePreviewDelete = true;
        // 设置导航栏背景色
        style.pictureNavBarColor = Color.parseColor("#393a3e");
        //  设置裁剪 相关 颜色
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(activityRef.get(), R.color.color_half_transparent),
                ContextCompat.getColor(activityRef.get(), R.color.color_half_transparent),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(activityRef.get(), 2131100348),
                style.isChangeStatusBarFontColor);
    }

    /**
     * The host activity's onActivityResult must call this. Null data counts as a cancel for any
     * request code; otherwise only RC_REQUEST with RESULT_OK is handled and every other result is
     * dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            if (callback != null) callback.onCancel();
            return;
        }
        if (requestCode == RC_REQUEST && resultCode == Activity.RESULT_OK) {
            // Clearing also empties any list already handed out by getSelectedMedia or an earlier
            // onResult, since it is the same object.
            if (selectedMedia != null) selectedMedia.clear();
            // obtainMultipleResult supplies a new list. It becomes both the preselection for the
            // next launch and the list handed to onResult.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() != 0) {
                // With no callback, the new selection is still kept for the next launch.
                if (callback == null) return;
                if (!returnPaths) {
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        // Prefers the Android Q copy path and falls back to the compressed path
                        // when that is null or empty. Example: an item with an empty Q path yields
                        // its compressed file's path.
                        paths.add(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getCompressPath() : media.getAndroidQToPath());
                    }
                    if (callback != null) callback.onPicked(paths, maxSelectNum);
                } else {
                    if (callback != null) callback.onResult(selectedMedia, maxSelectNum);
                }
            } else {
                // Reached when the picker returned no items.
                callback.onCancel();
            }
        }
    }

    /**
     * Images only; results come as path strings through onPicked, since enableVideo is false.
     */
    public void openImageGallery(int maxSelectNum, boolean isChooseAll, int cropMode, PickCallback callback) {
        openGalleryInternal(maxSelectNum, isChooseAll, cropMode, false, callback);
    }

    /**
     * enableVideo both switches the gallery to videos only and sets returnPaths. Video picks
     * therefore arrive as LocalMedia through onResult, and image picks as paths through onPicked.
     */
    public void openGalleryInternal(int maxSelectNum, boolean isChooseAll, int cropMode, boolean enableVideo, PickCallback callback) {
        // A cleared soft reference, or a picker built without create, falls back to the
        // navigator's current activity.
        if (getActivityRef() == null || getActivityRef().get() == null) {
            activityRef = new SoftReference(ActivityNavigator.INSTANCE.getCurrentActivity());
        }
        String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionsUtil.requestPermission(activityRef.get(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissionsGranted) {
                // Builds the theme once per picker; later launches reuse it.
                if (getStyle(ImagePicker.this) == null) {
                    lazyInitStyle(ImagePicker.this);
                }
                setCropMode(ImagePicker.this, maxSelectNum);
                setReturnPaths(ImagePicker.this, enableVideo);
                // Example: maxSelectNum 1 with cropMode 1 enables cropping with frame and grid,
                // and cropMode 2 enables it without them. maxSelectNum 3 disables cropping
                // whatever the mode.
                setEnableCrop(ImagePicker.this, maxSelectNum <= 1 && cropMode != 0);
                // Uses the reference as refreshed above. maxSelectNum above 1 selects multiple
                // mode; otherwise single mode returns directly on the first pick.
                PictureSelector.create((Activity) getActivityRef().get())
                        .openGallery(enableVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())//图片视频全部都有的话传递ofAll()
                        .imageEngine(GlideImageEngine.getInstance())// 图片加载引擎
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .setLanguage(2)// 语言国际化
                        .setPictureStyle(getStyle(ImagePicker.this))// 动态自定义相册主题
                        .setPictureCropStyle(getCropStyle(ImagePicker.this))// 裁剪主题
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                        .isWithVideoImage(true)// 是否图片和视频可以同选
                        .maxSelectNum(maxSelectNum)// 最大选择数量
                        .minSelectNum(1)// 如果选择的是图片 最小选择数量
                        .maxVideoSelectNum(1
                        ) // 最大视频选择数量
                        .minVideoSelectNum(1)// 如果选择的是视频 最小选择数量
                        .imageSpanCount(GRID_SPAN_COUNT)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时是否可以返回
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕方向
                        .isOriginalImageControl(true)// 是否显示原图控制按钮
                        .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)//是否支持预览视频
                        .isEnablePreviewAudio(false) // 是否可播放音频
                        .isCamera(isChooseAll)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 相册动画效果 是否开启
                        .isEnableCrop(isEnableCrop(ImagePicker.this))// 是否裁剪
                        .isCompress(true)// 是否压缩
                        .compressQuality(DEFAULT_COMPRESS_QUALITY)// 图片压缩后输出质量, 1-100
                        .synOrAsy(true)//同步true或异步false 压缩
                        .withAspectRatio(IMAGE_RATIO, IMAGE_RATIO)// 裁剪比例
                        .isGif(false)//是否展示gif图片
                        .freeStyleCropEnabled(true)//裁剪框可拖动
                        .circleDimmedLayer(true)//是否是圆形裁剪
                        .showCropFrame(cropMode == 1 ? true : false)//是否显示裁剪矩形边框
                        .showCropGrid(cropMode == 1 ? true : false)//是否显示裁剪矩形网格
                        .isOpenClickSound(false) // 是否开启点击声音
                        .selectionData(getSelectedMedia(ImagePicker.this))//当前已选中的图片
                        .videoMaxSecond(VIDEO_DURATION)//视频最大秒数
                        .isPreviewEggs(true)
                        .cutOutQuality(QUALITY)// 裁剪输出质量
                        .minimumCompressSize(MIN_COMPRESS_SIZE)// 小于100kb不压缩
                        .scaleEnabled(true)
                        .recordVideoSecond(RECORD_VIDEO_DURATION) // 录制视频秒数
                        .forResult(RC_REQUEST);//结果回调
                // Stored after forResult. The result arrives later through onActivityResult, so
                // the new callback is in place by then.
                if (callback != null) ImagePicker.this.callback = callback;
            }

            // No callback is called, so the caller receives neither a result nor onCancel when
            // permission is refused.
            @Override
            public void permissionDenied(@NonNull String[] permissionsDenied) {
            }
        }, permissionArray, true, new PermissionsUtil.TipInfo(ResourceUtils.getString(R.string.request_permission_tips), ResourceUtils.getString(R.string.request_permission_please_agree), ResourceUtils.getString(R.string.request_permission_confirm), ResourceUtils.getString(R.string.request_permission_cancel)));
    }

    /**
     * Records the limit, hides the camera button and delegates to openGalleryWithMode.
     */
    public void openGalleryWithLimit(int maxLimit, int cropMode, PickCallback callback) {
        maxSelectNum = maxLimit;
        openGalleryWithMode(maxLimit, false, cropMode, callback);
    }

    /**
     * Stores maxSelectNum only to report it back to the callback. The gallery itself opens with a
     * limit of 1, images only, with path results.
     */
    public void openGalleryWithMode(int maxSelectNum, boolean isChooseAll, int cropMode, PickCallback callback) {
        this.maxSelectNum = maxSelectNum;
        openGalleryInternal(1, isChooseAll, cropMode, false, callback);
    }

    /**
     * Stores -1 as the reported limit and shows the camera button. cropMode 2 with the limit of 1
     * enables cropping without the frame and grid.
     */
    public void openAllMedia(PickCallback callback) {
        openGalleryWithMode(-1, true, 2, callback);
    }

    /**
     * Same permission flow as openGalleryInternal, but for images and videos together, with
     * LocalMedia results through onResult and a 50 size cap on queried files. The caller supplies
     * the video length, and recording is capped one second below it, 15 for a limit of 16. It does
     * not update maxSelectNum.
     */
    public void openGalleryFull(int maxSelectNum, boolean isChooseAll, int cropMode, PickCallback callback, int videoMaxSecond) {
        if (getActivityRef() == null || getActivityRef().get() == null) {
            activityRef = new SoftReference(ActivityNavigator.INSTANCE.getCurrentActivity());
        }
        String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionsUtil.requestPermission(activityRef.get(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissionsGranted) {
                if (getStyle(ImagePicker.this) == null) {
                    lazyInitStyle(ImagePicker.this);
                }
                setCropMode(ImagePicker.this, maxSelectNum);
                // Always true here, so results arrive as LocalMedia through onResult.
                setReturnPaths(ImagePicker.this, true);
                setEnableCrop(ImagePicker.this, maxSelectNum <= 1 && cropMode != 0);
                PictureSelector.create((Activity) getActivityRef().get())
                        .openGallery(PictureMimeType.ofAll())// 图片视频全部都有 PictureMimeType.ofImage()全部是图片 ofVideo全部是视频
                        .imageEngine(GlideImageEngine.getInstance())   // 图片加载引擎
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .setLanguage(2)// 语言国际化
                        .setPictureStyle(getStyle(ImagePicker.this))// 动态自定义相册主题
                        .setPictureCropStyle(getCropStyle(ImagePicker.this))// 裁剪主题
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                        .isWithVideoImage(true)// 是否图片和视频可以同选
                        .maxSelectNum(maxSelectNum)// 最大选择数量
                        .maxVideoSelectNum(1)// 最大视频选择数量
                        .imageSpanCount(GRID_SPAN_COUNT)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时是否可以返回
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕方向
                        .isOriginalImageControl(true)// 显示原图控制按钮
                        .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 图片可预览
                        .isPreviewVideo(true)//视频可预览
                        .isEnablePreviewAudio(false) // 是否可播放音频
                        .isCamera(isChooseAll)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 相册动画效果 是否开启
                        .isEnableCrop(isEnableCrop(ImagePicker.this))// 是否裁剪
                        .isCompress(true)// 是否压缩
                        .compressQuality(DEFAULT_COMPRESS_QUALITY)// 图片压缩后输出质量, 1-100
                        .synOrAsy(true)//同步true或异步false 压缩
                        .withAspectRatio(IMAGE_RATIO, IMAGE_RATIO)// 裁剪比例
                        .isGif(false)//是否展示gif图片
                        .freeStyleCropEnabled(true)//裁剪框可拖动
                        .circleDimmedLayer(true)//是否是圆形裁剪
                        .showCropFrame(cropMode == 1 ? true : false)//是否显示裁剪矩形边框
                        .showCropGrid(cropMode == 1 ? true : false)//是否显示裁剪矩形网格
                        .isOpenClickSound(false) // 是否开启点击声音
                        .selectionData(getSelectedMedia(ImagePicker.this))//当前已选中的图片
                        .videoMaxSecond(videoMaxSecond)//视频最大秒数
                        .queryMaxFileSize(50F)// 最大的文件大小
                        .isPreviewEggs(true)
                        .cutOutQuality(QUALITY)// 裁剪输出质量
                        .minimumCompressSize(MIN_COMPRESS_SIZE)// 小于100kb不压缩
                        .scaleEnabled(true)
                        .videoQuality(1) // 视频质量0 or 1
                        .recordVideoSecond(videoMaxSecond - 1) // 录制视频秒数
                        .forResult(RC_REQUEST);//结果回调

                if (callback != null) ImagePicker.this.callback = callback;
            }

            @Override
            public void permissionDenied(@NonNull String[] permissionsDenied) {
            }
        }, permissionArray, true, new PermissionsUtil.TipInfo(ResourceUtils.getString(R.string.request_permission_tips), ResourceUtils.getString(R.string.request_permission_please_agree), ResourceUtils.getString(R.string.request_permission_confirm), ResourceUtils.getString(R.string.request_permission_cancel)));

    }


}
