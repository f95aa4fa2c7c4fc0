/*
 * Shows one media item full-screen in a zoomable PhotoView, with a play button on videos that
 * opens the item in an external video player. The item comes from the arguments bundle that
 * newInstance fills, and onViewCreated reads it back. Taps on the image go to the host activity
 * through the listener, which onAttach requires and onDetach clears. GIFs are drawn by the image
 * engine set on the shared SelectionSpec, and all other items load through Glide. Both paths use a
 * target size taken from PhotoMetadataUtils. The lifecycle overrides call super first and then
 * report the event to the analytics tracking helper.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.utils.PhotoMetadataUtils;
import com.elrotia.widgets.matisse.listener.OnFragmentInteractionListener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;


/**
 * Use the {@link PreviewItemFragment#newInstance} factory method to create an instance.
 */
public class PreviewItemFragment extends Fragment {

    /**
     * newInstance stores the item under this key and onViewCreated reads it back, so both sides
     * must use the same key.
     */
    private static final String ARGS_ITEM = "args_item";
    private PhotoView image;
    private ImageView ivPlayer;
    private Item item;
    /**
     * Set in onAttach and cleared in onDetach. The image click handler checks it for null because
     * a click can arrive after detach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Built from the hosting activity in onViewCreated and reused only for the single non-GIF load
     * in that method.
     */
    private RequestBuilder<Drawable> glideRequest;
    private final static String TAG = PreviewItemFragment.class.getSimpleName();

    public PreviewItemFragment () {
    }

    /**
     * Passing the item through the arguments bundle lets the framework restore it when it rebuilds
     * the fragment with the empty constructor.
     */
    public static PreviewItemFragment newInstance (Item item) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        // Checking here makes a host that lacks the listener fail at attach time, not on the first
        // tap.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_item, container, false);
    }

    @Override
    public void onDetach () {
        super.onDetach();
        mListener = null;
    }


    @Override

    @SensorsDataInstrumented
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This assumes the fragment was created by newInstance, since only that method sets the
        // arguments.
        item = getArguments().getParcelable(ARGS_ITEM);
        // With no item, the view stays empty, but the view creation is still reported, as at the
        // normal end of the method.
        if (item == null) {
            FragmentTrackHelper.onFragmentViewCreated(this,view, savedInstanceState);

            return;
        }
        glideRequest = Glide.with(getActivity()).asDrawable();
        image = view.findViewById(R.id.image_view);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivPlayer = view.findViewById(R.id.iv_player);
        // The play button is visible only for videos, so only video items can launch the external
        // player.
        if (item.isVideo()) {
            ivPlayer.setVisibility(View.VISIBLE);
        } else {
            ivPlayer.setVisibility(View.GONE);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override

            @SensorsDataInstrumented
            public void onClick (View v) {
                if (mListener != null) {
                    mListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivPlayer.setOnClickListener(new View.OnClickListener() {
            @Override

            @SensorsDataInstrumented
            public void onClick (View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with a generic video type lets any installed video app handle the
                // item's uri.
                intent.setDataAndType(item.uri, "video/*");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), R.string.error_no_video_activity, Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The x and y of this point become the width and height passed to both loading branches.
        Point bitmapSize = PhotoMetadataUtils.getBitmapSize(item.getContentUri(), getActivity());

        // Only GIFs go through the configured image engine; every other item, including videos, is
        // loaded as a still drawable through Glide.
        if (item.isGif()) {
            SelectionSpec.getInstance().imageEngine.loadGifImage(getContext(), bitmapSize.x, bitmapSize.y, image, item.getContentUri());

        } else {
            // The model is set on the shared builder, then options sized to the bitmap are applied
            // and the result goes into the PhotoView.
            glideRequest.load(item.uri);
            glideRequest.apply(new RequestOptions().override(bitmapSize.x, bitmapSize.y)).into(image);
        }
        FragmentTrackHelper.onFragmentViewCreated(this,view, savedInstanceState);
    }

    /**
     * Looks the PhotoView up again from the current view and makes its attacher recompute its
     * state for the current drawable. It does nothing when the fragment has no view yet or any
     * more.
     */
    public void resetView () {
        if (getView() != null) {
            ((PhotoView) getView().findViewById(R.id.image_view)).getAttacher().update();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged (boolean hidden) {

        // Each lifecycle override calls super before reporting to the tracking helper, and none of
        // them changes any view state.
        super.onHiddenChanged(hidden);

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SensorsDataInstrumented
    public void onPause () {

        super.onPause();

        FragmentTrackHelper.trackFragmentPause(this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SensorsDataInstrumented
    public void onResume () {

        super.onResume();

        FragmentTrackHelper.trackFragmentResume(this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint (boolean isVisibleToUser) {

        // The visibility hint is reported as well, so pages of a pager that become visible or
        // hidden are tracked.
        super.setUserVisibleHint(isVisibleToUser);

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }

}
