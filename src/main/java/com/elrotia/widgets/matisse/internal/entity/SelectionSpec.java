package com.elrotia.widgets.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.engine.ImageEngine;
import com.elrotia.widgets.matisse.listener.OnCheckedListener;
import com.elrotia.widgets.matisse.listener.OnSelectedListener;

import java.util.Set;

/**
 * The options of the current media pick, shared by the picker's screens. Matisse.from(...)
 * fills it before the picker opens; hasInited stays false until then.
 */
public final class SelectionSpec {
    public Set<MimeType> mimeTypeSet;
    public boolean showSingleMediaType;
    public boolean showMediaTypeRadioGroup;
    public boolean capture;
    public boolean takeVideo;
    public boolean isSingleVideo;
    public boolean countable;
    public boolean isCompress;
    public int maxSelectable;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public CaptureStrategy captureStrategy;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;
    public boolean hasInited;

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the picker locks the screen orientation: only when one was asked for.
     */
    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
