/*
 * Holds the picked Item objects in a LinkedHashSet: a duplicate, by Item.equals (same id and uri),
 * is ignored, and iteration follows pick order. Each list view is a fresh copy in that order. add
 * and remove recompute the collection type from the items, while overwrite takes the caller's type
 * as given. onCreate must run first, because it creates the set that most members read; the Bundle
 * written by onSaveInstanceState is the one onCreate reads back.
 */
package com.elrotia.widgets.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The media picked so far, in the order they were picked, and whether they are images, videos or
 * both. Kept across the picker's screens in a Bundle.
 */
public class SelectedItemCollection {
    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;
    public static final int COLLECTION_MIXED = 3;

    private final Context mContext;
    private LinkedHashSet<Item> mItems;
    private int mCollectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        // A bundle with a list but no STATE_COLLECTION_TYPE, such as the one BasePreviewActivity
        // builds from "state_selection", keeps the type UNDEFINED until the next add or remove.
        if (bundle == null || bundle.getParcelableArrayList(STATE_SELECTION) == null) {
            mItems = new LinkedHashSet<>();
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            // Duplicates in the saved list collapse into one entry, and the first occurrence keeps
            // its place.
            mItems = new LinkedHashSet<>(saved);
            mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Copied into an ArrayList because the Bundle stores a list of Parcelables; pick order is
        // kept.
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        outState.putInt(STATE_COLLECTION_TYPE, mCollectionType);
    }

    /**
     * Uses the same keys as saved state, so the result can seed another collection's onCreate.
     */
    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    public boolean add(Item item) {
        // Set.add returns false for an item already picked, and the type is then left unchanged.
        boolean added = mItems.add(item);
        if (added) {
            refineCollectionType();
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = mItems.remove(item);
        if (removed) {
            refineCollectionType();
        }
        return removed;
    }

    public void overwrite(ArrayList<Item> items, int collectionType) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // The type is not checked against the items; only a null or empty list forces UNDEFINED.
        mCollectionType = items == null || items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            paths.add(item.path);
        }
        return paths;
    }

    public boolean isEmpty() {
        // The null check lets this be called before onCreate.
        return mItems == null || mItems.isEmpty();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    public int getCollectionType() {
        return mCollectionType;
    }

    /**
     * The 1-based place of item in the selection, or CheckView.UNCHECKED when it isn't picked.
     */
    public int checkedNumOf(Item item) {
        // Copies the set to find the position, so the cost grows with the selection size. With
        // picks A, B, C, checkedNumOf(B) is 2.
        int index = new ArrayList<>(mItems).indexOf(item);
        return index == -1 ? Integer.MIN_VALUE : index + 1;
    }

    public boolean maxSelectableReached() {
        // With maxSelectable 9, the ninth pick reaches the limit. A maxSelectable of 0 or less
        // counts as reached even on an empty selection.
        return mItems.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /**
     * Why item can't be added now, or null when it can: the selection is full, or a second video
     * where only one is allowed.
     */
    public String isAcceptable(Item item) {
        SelectionSpec spec = SelectionSpec.getInstance();
        // The limit is checked first, so a full selection reports the count message even for a
        // second video.
        if (maxSelectableReached()) {
            return "You can select up to " + spec.maxSelectable + " media files";
        }
        if (item.isVideo() && spec.isSingleVideo) {
            for (Item selected : mItems) {
                if (selected.isVideo()) {
                    return "You can select only one video";
                }
            }
        }
        return null;
    }

    /**
     * Recomputed from scratch each time; anything that is not a video, a null mime type included,
     * counts as an image. One image plus one video gives MIXED, removing the video gives IMAGE,
     * and an empty set gives UNDEFINED.
     */
    private void refineCollectionType() {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (Item item : mItems) {
            if (item.isVideo()) {
                hasVideo = true;
            } else {
                hasImage = true;
            }
        }
        mCollectionType = hasImage && hasVideo ? COLLECTION_MIXED : hasVideo ? COLLECTION_VIDEO : hasImage ? COLLECTION_IMAGE : COLLECTION_UNDEFINED;
    }
}
