/*
 * Shows the device's media albums as a grid, lets the user pick items, and returns the picks to
 * the host activity as its result. Data comes in through two loaders: the album loader feeds
 * onAlbumLoad, which picks album 0 and calls setAlbumData, and that starts the media loader whose
 * cursor lands in the grid adapter. Taps open a preview screen, and camera captures go through
 * CameraPreviewActivity; onActivityResult routes each outcome by request code. A confirmed
 * selection runs videoCompress, then handleImage with optional threaded image compression, then
 * handleResult, which sets the result and finishes the activity. State is shared through
 * mSelectedCollection and the SelectionSpec singleton, and several methods cast the host to
 * MatisseActivity, so it must be one.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.base.mvvm.base.CommonExtKt;
import com.elrotia.widgets.R;
import com.elrotia.widgets.WidgetsUtils;
import com.elrotia.widgets.compressor.Compressor;
import com.elrotia.widgets.compressor.VideoCompressor;
import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.internal.entity.Album;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.AlbumCollection;
import com.elrotia.widgets.matisse.internal.model.AlbumMediaCollection;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.elrotia.widgets.matisse.internal.ui.adapter.AlbumsAdapter;
import com.elrotia.widgets.matisse.internal.ui.widget.AlbumsSpinner;
import com.elrotia.widgets.matisse.internal.ui.widget.MediaGridInset;
import com.elrotia.widgets.matisse.internal.utils.SingleMediaScanner;
import com.elrotia.widgets.matisse.internal.utils.UIUtils;
import com.elrotia.widgets.matisse.ui.MatisseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registered as callback for both loaders, for adapter checks and clicks, and for the album
 * spinner.
 */
public class MediaSelectionFragment extends Fragment implements
        AlbumMediaCollection.AlbumMediaCallbacks, AlbumMediaAdapter.CheckStateListener,
                                                        AlbumMediaAdapter.OnMediaClickListener, AdapterView.OnItemSelectedListener,
                                                        AlbumCollection.AlbumCallbacks {
    
    /**
     * Request codes that onActivityResult uses to tell which launched screen is answering.
     */
    public static final int REQUEST_CODE_PREVIEW = 23;
    public static final int REQUEST_CODE_CAPTURE = 24;
    public static final int REQUEST_CODE_CAPTURE_PREVIEW = 25;
    public static final int REQUEST_CODE_VIDEO_PREVIEW = 26;
    public static final int REQUEST_CODE_VIDEO = 28;
    public static final int REQUEST_CODE_TRY_AGAIN = 29;
    /**
     * Keys of the result intent that handleResult fills: content uris, file paths, the
     * original-enable flag name, and the full Item list.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String TAG = MediaSelectionFragment.class.getSimpleName();
    public static final String CHECK_STATE = "checkState";
    public static final String EXTRA_RESULT_SELECTION_ITEM = "extra_result_selection_item";
    /**
     * Loads the album list into onAlbumLoad; the radio group tears it down and recreates it on
     * this same instance.
     */
    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    /**
     * Notified when the selected items change.
     */
    public interface MediaSelectedUpdateListener {
        void onSelectedUpdate(SelectedItemCollection mSelectedCollection);
    }
    
    /**
     * Loads the items of one album into onAlbumMediaLoad; it is destroyed and recreated on every
     * album change.
     */
    private AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();
    private RecyclerView mRecyclerView;
    private AlbumsAdapter mAlbumsAdapter;
    private AlbumsSpinner mAlbumsSpinner;
    /**
     * Kept so setAlbumData adds the spacing decoration only once; without the null check each
     * album switch would stack another inset.
     */
    private MediaGridInset mediaGridInset;
    private View mEmptyView;
    /**
     * Set in onCreate from the SelectionSpec singleton and read throughout.
     */
    private SelectionSpec mSpec;
    private AlbumMediaAdapter mAdapter;
    /**
     * Album last shown in the grid, passed to the preview screen; an empty all-media album does
     * not replace it.
     */
    private Album mAlbum;
    /**
     * Created in onViewCreated and shared with every grid adapter, so checks survive album
     * switches.
     */
    private SelectedItemCollection mSelectedCollection;
    private RadioGroup radioGroupAlbumType;
    private RelativeLayout toolbar;
    
    /**
     * Arguments are an empty bundle; all settings come from SelectionSpec.
     */
    public static MediaSelectionFragment newInstance() {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    
    /**
     * Runs on a pool thread and compresses one image to JPEG, at most 720x1080 and quality 75. On
     * success the item's uri, path and size are pointed at the new cache file. compressIndex is a
     * one-element array so that every task can bump the same counter. The counter moves once per
     * task, whether or not compression succeeded; a failed image keeps its original uri.
     */
    private void compressImageItem(Item item, int[] compressIndex, int mCompressImageCount, ArrayList<Item> selected, boolean isCapture, MatisseActivity activity) {
        if (getActivity() == null) {
            return;
        }
        try {
            // UUID plus current time in the name gives each parallel task its own file in the
            // media cache directory.
            File file = new Compressor(getActivity())
                    .setMaxWidth(720)
                    .setMaxHeight(1080)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(WidgetsUtils.INSTANCE.getCacheMediaPath(getActivity()))
                    .compressToFile(getActivity(), item.uri, "kili_" + UUID.randomUUID().toString() + System.currentTimeMillis() + ".jpg");
            if (file != null && file.exists()) {
                Uri compressUri = Uri.fromFile(file);
                item.uri = compressUri;
                item.path = file.getAbsolutePath();
                // Size is taken from the new file so the returned Item reports the compressed
                // length.
                item.size = file.length();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        int done;
        // Pool threads bump the counter concurrently; without the lock two tasks could both read 1
        // and write 2, so no task would see the total and the result would never be delivered.
        synchronized (compressIndex) {
            done = ++compressIndex[0];
        }
        // Only the task that brings the count up to the image total delivers the result. For
        // example, with 3 images the third finished task finishes the activity. That must happen on
        // the UI thread, hence runOnUiThread.
        if (done == mCompressImageCount) {
            activity.runOnUiThread(() -> {
                finishResultAndHideLoading(selected, isCapture, activity);
            });
        }
    }
    
    /**
     * Either returns the selection at once or starts one compression task per image; the activity
     * is finished later from whichever path runs.
     */
    private void handleImage(MatisseActivity activity, ArrayList<Item> selected, boolean isCapture) {
        //注意，如果是从相机拍摄获取的图片，必须处理完成才可以finish。
        ExecutorService executorService = Executors.newFixedThreadPool(selected.size());
        // A one-element array so the lambdas, which need effectively final captures, can still
        // share a mutable counter.
        int[] compressIndex = new int[]{0};
        int mCompressImageCount = 0;
        // 先统计有多少张图片，才可以对比查询是否压缩完毕，否则因为线程执行有先后顺序,会导致没有完全压缩完毕就先执行finish。
        for (Item item : selected) {
            if (item.isVideo()) {
                continue;
            }
            mCompressImageCount++;
        }
        // Example: a list with one video and no images gives count 0 and goes straight to
        // handleResult; likewise any list when the spec turns compression off.
        if (mCompressImageCount == 0 || !mSpec.isCompress) {
            handleResult(selected, isCapture);
        } else {
            // The dialog stays up until finishResultAndHideLoading runs after the last image task.
            activity.loadingDialogUtil.showLoading(activity, "Compress...", 1);
            for (Item item : selected) {
                if (item.isVideo()) {
                    continue;
                }
                // Copied because the lambda cannot capture mCompressImageCount, which the loop
                // above changed.
                int finalMCompressImageCount = mCompressImageCount;
                executorService.execute(() -> {
                    compressImageItem(item, compressIndex, finalMCompressImageCount, selected, isCapture, activity);
                });
            }
        }
        // Lets already queued tasks run to the end but accepts no new ones, so the threads exit
        // once compression is done.
        executorService.shutdown();
    }
    
    /**
     * Packs the selection into the result intent and finishes the host; called directly or, after
     * compression, on the UI thread.
     */
    private void handleResult(ArrayList<Item> selected, boolean isCapture) {
        Intent intent = new Intent();
        ArrayList<Uri> selectedUris = new ArrayList<>();
        ArrayList<String> selectedPaths = new ArrayList<>();
        for (Item item : selected) {
            // Uris come from getContentUri while paths come from item.path, which after
            // compression names the cache file.
            selectedUris.add(item.getContentUri());
            selectedPaths.add(item.path);
        }
        // If the fragment is detached by now, no result is set and nothing is finished.
        if(getActivity()==null){
            return;
        }
        intent.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris);
        intent.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths);
        intent.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION_ITEM, selected);
        getActivity().setResult(Activity.RESULT_OK, intent);
        
        // Capture results always hold a single item built in onActivityResult, so index 0 is the
        // captured file.
        if (isCapture) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //在API<21的版本中，通过FileProvider拿到的Uri，没有读写权限
                //因此，我们需要收回所有相关的Uri权限
                getActivity().revokeUriPermission(selected.get(0).uri, (Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
            // Hands the captured file's path to SingleMediaScanner; the listener is empty and
            // finish does not wait for the scan.
            new SingleMediaScanner(getActivity().getApplicationContext(), selected.get(0).path, new SingleMediaScanner.ScanListener() {
                @Override
                public void onScanFinish() {
                }
            });
        }
        // Finishing after setResult makes the caller receive RESULT_OK with the intent built
        // above.
        getActivity().finish();
    }
    
    /**
     * Posted to the UI thread by the last compression task: delivers the result, then removes the
     * loading dialog.
     */
    private void finishResultAndHideLoading(ArrayList<Item> selected, boolean isCapture, MatisseActivity activity) {
        handleResult(selected, isCapture);
        activity.loadingDialogUtil.hideLoading(activity);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result, from preview or camera, is ignored and the current selection stays
        // as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        MatisseActivity activity = (MatisseActivity) getActivity();
        // Gallery preview: applying sends the preview's selection on to compression; backing out
        // copies the preview's selection into the grid.
        if (requestCode == REQUEST_CODE_PREVIEW) {
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");
            // Defaults to false, so a missing flag counts as not applied.
            boolean isApply = data.getBooleanExtra("extra_result_apply", false);
            if (isApply) {
                if (selected != null) {
                    videoCompress(selected, false);
                }
            } else {
                int collectionType = resultBundle.getInt("state_collection_type", 0);
                // Replaces the local selection so checks made in the preview appear in the grid,
                // then onUpdate tells listeners.
                mSelectedCollection.overwrite(selected, collectionType);
                refreshMediaGrid();
                onUpdate(null);
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE_PREVIEW || requestCode == REQUEST_CODE_VIDEO_PREVIEW) {
            //图片预览页返回数据，可以选择，也可以重拍
            boolean isApply = data.getBooleanExtra("extra_result_apply", true);
            if (isApply) {
                //点击了完成按钮，需要将数据回传到intent
                Uri path = activity.mMediaStoreCompat.getCurrentPhotoUri();
                String mCurrentPhotoPath = activity.mMediaStoreCompat.getCurrentPhotoPath();
                ArrayList<Item> selected = new ArrayList<>();
                // If the captured file is gone, nothing is returned and the picker stays open.
                File file = new File(mCurrentPhotoPath);
                if (file.exists()) {
                    Item item = new Item();
                    // Id -1 marks a photo and -2 a video, the same markers the capture branches
                    // below use.
                    item.id = requestCode == REQUEST_CODE_CAPTURE_PREVIEW ? -1L : -2L;
                    item.mimeType = requestCode == REQUEST_CODE_CAPTURE_PREVIEW ? MimeType.JPEG.toString() : MimeType.MP4.toString();
                    item.uri = Uri.fromFile(file);
                    item.path = mCurrentPhotoPath;
                    item.size = file.length();
                    selected.add(item);
                    String message = "ITEM uri:" + path;
                    videoCompress(selected, true);
                }
            } else {
                if (requestCode == REQUEST_CODE_CAPTURE_PREVIEW) {
                    // Retake relaunches the camera with the capture code, so capture and preview
                    // repeat until the user confirms or cancels.
                    activity.mMediaStoreCompat.dispatchCaptureIntent(activity, REQUEST_CODE_CAPTURE);
                } else {
                    activity.mMediaStoreCompat.dispatchVideoIntent(activity, REQUEST_CODE_VIDEO);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            Uri path = activity.mMediaStoreCompat.getCurrentPhotoUri();
            String mCurrentPhotoPath = activity.mMediaStoreCompat.getCurrentPhotoPath();
            
            Item item = new Item();//模拟数据，弹出预览页
            item.id = -1L;
            item.mimeType = MimeType.JPEG.toString();
            item.uri = path;
            item.path = mCurrentPhotoPath;
            Intent i = new Intent(activity, CameraPreviewActivity.class);
            i.putExtra("media_item", item);
            startActivityForResult(i, REQUEST_CODE_CAPTURE_PREVIEW);
        } else if (requestCode == REQUEST_CODE_VIDEO) {
            // Video capture reads the same current-photo getters and marks the Item as MP4 with id
            // -2.
            Uri path = activity.mMediaStoreCompat.getCurrentPhotoUri();
            String mCurrentPhotoPath = activity.mMediaStoreCompat.getCurrentPhotoPath();
            
            Item item = new Item();//模拟数据，弹出预览页
            item.id = -2L;
            item.mimeType = MimeType.MP4.toString();
            item.uri = path;
            item.path = mCurrentPhotoPath;
            Intent i = new Intent(activity, CameraPreviewActivity.class);
            i.putExtra("media_item", item);
            startActivityForResult(i, REQUEST_CODE_VIDEO_PREVIEW);
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        // Without an initialised spec there are no settings, so the host closes with
        // RESULT_CANCELED and nothing else is set up.
        if (!mSpec.hasInited) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
            return;
        }
        // Locks the host's orientation to the spec's value when the spec asks for it.
        if (mSpec.needOrientationRestriction()) {
            getActivity().setRequestedOrientation(mSpec.orientation);
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_selection, container, false);
    }
    
    /**
     * Stops both loaders and clears the listeners stored on the shared spec, which outlives this
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAlbumMediaCollection.onDestroy();
        mAlbumCollection.onDestroy();
        mSpec.onCheckedListener = null;
        mSpec.onSelectedListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Spinner pick: moves the album cursor to the row, builds its Album, and reloads the grid for
     * it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.mAlbumCollection.setStateCurrentSelection(position);
        this.mAlbumsAdapter.getCursor().moveToPosition(position);
        final Album album = Album.valueOf(this.mAlbumsAdapter.getCursor());

        // The all-media album gets an extra count when capture is on, as onAlbumLoad also does.
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.addCaptureCount();
        }

        // The old media loader is reset and destroyed before setAlbumData creates a new one for
        // the chosen album.
        this.mAlbumMediaCollection.onLoaderReset(null);
        this.mAlbumMediaCollection.onDestroy();
        this.onAlbumSelected(album);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    
    /**
     * Hands the new album cursor to the spinner adapter, then posts the default pick to the main
     * thread.
     */
    @Override
    public void onAlbumLoad(final Cursor cursor) {
        mAlbumsAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The posted task always picks position 0, so after any album reload, such as a
                // radio switch, the first album is shown.
                cursor.moveToPosition(0);
                String message = "current album selected position:" + mAlbumCollection.getCurrentSelection();
                mAlbumsSpinner.setSelection(getActivity(), 0);
                Album album = Album.valueOf(cursor);
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                onAlbumSelected(album);
            }
        });
    }
    
    @Override
    public void onAlbumReset() {
        mAlbumsAdapter.swapCursor(null);
    }
    
    /**
     * An empty all-media album only shows the empty view; mAlbum and the grid keep their previous
     * state.
     */
    private void onAlbumSelected(Album album) {
        if (album.isAll() && album.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mAlbum = album;
            setAlbumData(album);
        }
    }
    
    /**
     * Rebuilds the grid for an album with a new adapter and starts that album's media loader.
     */
    private void setAlbumData(Album album) {
        int spanCount;
        SelectionSpec selectionSpec = SelectionSpec.getInstance();
        // A positive expected cell size lets UIUtils.spanCount derive the columns; otherwise the
        // fixed spanCount from the spec is used.
        if (selectionSpec.gridExpectedSize > 0) {
            spanCount = UIUtils.spanCount(getContext(), selectionSpec.gridExpectedSize);
        } else {
            spanCount = selectionSpec.spanCount;
        }
        mAdapter = new AlbumMediaAdapter(getContext(), mSelectedCollection, mRecyclerView);
        mAdapter.registerCheckStateListener(this);
        mAdapter.registerOnMediaClickListener(this);
        mRecyclerView.setHasFixedSize(true);
        
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        mRecyclerView.setLayoutManager(layoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        // The inset keeps the span count of the first call; later calls reuse it.
        if (mediaGridInset == null) {
            mediaGridInset = new MediaGridInset(spanCount, spacing, false);
            mRecyclerView.addItemDecoration(mediaGridInset);
        }
        mRecyclerView.setAdapter(mAdapter);
        // If detached, the empty adapter is set but no media load starts.
        if (getActivity() == null) {
            return;
        }
        // The loader must be created with this callback before load, or onAlbumMediaLoad would
        // have no receiver.
        mAlbumMediaCollection.onCreate(getActivity(), this);
        mAlbumMediaCollection.load(album);
    }
    
    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        mAdapter.swapCursor(cursor);
    }
    
    @Override
    public void onAlbumMediaReset() {
        mAdapter.swapCursor(null);
    }
    
    /**
     * The item argument is not read; the spec's listener gets the whole selection as uris and
     * strings, then the host activity gets the collection.
     */
    @Override
    public void onUpdate(Item item) {
        if (mSpec.onSelectedListener != null) {
            mSpec.onSelectedListener.onSelected(
                    mSelectedCollection.asListOfUri(), mSelectedCollection.asListOfString());
        }
        ((MatisseActivity) getActivity()).onSelectedUpdate(mSelectedCollection);
    }
    
    /**
     * Opens the preview on the current album and tapped item with a copy of the selection; its
     * answer returns as REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        Intent intent = new Intent(getActivity(), AlbumPreviewActivity.class);
        intent.putExtra("extra_album", mAlbum);
        intent.putExtra("extra_item", item);
        intent.putExtra("extra_default_bundle", mSelectedCollection.getDataWithBundle());
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both collections write their state here and read it back in onViewCreated.
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
    }
    
    /**
     * Compresses at most one video, then hands the full list to handleImage whether that
     * compression succeeds or fails.
     */
    private void videoCompress(final ArrayList<Item> selected, final boolean isCapture) {
        MatisseActivity activity = ((MatisseActivity) getActivity());
        if (activity == null) {
            return;
        }
        boolean hasVideo = false;
        // Example: for [image, video, video] the video at index 1 is compressed and the loop
        // breaks, so the second video is passed on as it is.
        for (Item item : selected) {
            if (item.isVideo()) {
                hasVideo = true;
                VideoCompressor.compress(activity, item, new VideoCompressor.CompressListener() {
                    @Override
                    public void onStart(Item item, String message) {
                        activity.loadingDialogUtil.showLoading(activity, "Video Compress...", 2);
                    }
                    
                    @Override
                    public void onSuccess(Item item, String message) {
                        activity.loadingDialogUtil.hideLoading(activity);
                        handleImage(activity, selected, isCapture);
                    }
                    
                    @Override
                    public void onFail(Item item, String message) {
                        activity.loadingDialogUtil.hideLoading(activity);
                        handleImage(activity, selected, isCapture);
                    }
                    
                    @Override
                    public void onProgress(Item item, String message, float progress) {
                        activity.loadingDialogUtil.setPercent(activity, progress);
                    }
                });
                break;
            }
        }
        // With no video in the list, images go to handleImage at once with no video dialog.
        if (!hasVideo) {
            handleImage(activity, selected, isCapture);
        }
    }
    
    public void refreshMediaGrid() {
        mAdapter.notifyDataSetChanged();
    }
    
    /**
     * The item is not read; the whole grid is redrawn.
     */
    public void refreshSelection(Item item) {
        mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selection is created and then restored from savedInstanceState before any album or
        // media loads.
        mSelectedCollection = new SelectedItemCollection(getActivity());
        mRecyclerView = view.findViewById(R.id.recyclerview);
        toolbar = view.findViewById(R.id.toolbar);
        ImageView backIcon = view.findViewById(R.id.iv_back);
        radioGroupAlbumType = view.findViewById(R.id.radio_group_album_type);
        mEmptyView = view.findViewById(R.id.empty_view);
        
        // The spinner adapter must exist before loadAlbums, because onAlbumLoad swaps its cursor.
        mAlbumsAdapter = new AlbumsAdapter(getActivity(), null, false);
        mAlbumsSpinner = new AlbumsSpinner(getActivity());
        mAlbumsSpinner.setOnItemSelectedListener(this);
        mAlbumsSpinner.setSelectedTextView((TextView) view.findViewById(R.id.selected_album));
        mAlbumsSpinner.setPopupAnchorView(view.findViewById(R.id.toolbar));
        mAlbumsSpinner.setAdapter(mAlbumsAdapter);
        mSelectedCollection.onCreate(savedInstanceState);
        mAlbumCollection.onCreate(getActivity(), this);
        // The saved album position is restored before the first load starts.
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        mAlbumCollection.loadAlbums();
        
        radioGroupAlbumType.setVisibility(mSpec.showMediaTypeRadioGroup ? View.VISIBLE : View.GONE);
        
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With items picked the user must confirm leaving; with none the host finishes at
                // once with RESULT_OK and no data.
                if (!mSelectedCollection.isEmpty()) {
                    int count = mSelectedCollection.count();
                    String title = "You selected " + count + " media file,\nAre you sure exit?";
                    MatisseTipDialogFragment.newInstance(title, "Cancel", "Exit").show(getActivity().getSupportFragmentManager(), "matisse_back");
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        // Switching type tears down both loaders, writes the new mime set into the shared spec,
        // and reloads albums, which then show album 0.
        radioGroupAlbumType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                mAlbumMediaCollection.onLoaderReset(null);
                mAlbumMediaCollection.onDestroy();
                mAlbumCollection.onLoaderReset(null);
                mAlbumCollection.onDestroy();
                // Only rb_album_photos means images; any other checked id switches to video.
                if (checkId == R.id.rb_album_photos) {
                    mSpec.mimeTypeSet = MimeType.ofImage();
                    mSpec.showSingleMediaType = true;
                    mAlbumCollection.onCreate(getActivity(), MediaSelectionFragment.this);
                    mAlbumCollection.loadAlbums();
                } else {
                    mSpec.mimeTypeSet = MimeType.ofVideo();
                    mSpec.showSingleMediaType = true;
                    mAlbumCollection.onCreate(getActivity(), MediaSelectionFragment.this);
                    mAlbumCollection.loadAlbums();
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
            }
        });
        // Adds the status bar height to the toolbar's top padding so its content sits below the
        // status bar.
        toolbar.setPadding(toolbar.getPaddingLeft(), CommonExtKt.getStatusBarHeight(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    
    /**
     * This and the other lifecycle overrides below only forward the event to the analytics helper
     * after the normal handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
