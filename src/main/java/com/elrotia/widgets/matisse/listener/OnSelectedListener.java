package com.elrotia.widgets.matisse.listener;

import android.net.Uri;

import java.util.List;

/**
 * Told the uris and paths of the picked media whenever the selection changes.
 */
public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);
}
