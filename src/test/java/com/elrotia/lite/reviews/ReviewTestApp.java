package com.elrotia.lite.reviews;

import com.elrotia.data.base.BaseDataApplication;

/**
 * The app's data-layer Application for the review rules tests while the app's own
 * (com.elrotia.lite.base.BaseApplication) waits outside the build with the router knot.
 */
public class ReviewTestApp extends BaseDataApplication {
}
