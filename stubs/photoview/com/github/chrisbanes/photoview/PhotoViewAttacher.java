/*
 * Stand-in for PhotoView's attacher (com.github.chrisbanes:PhotoView), which the registry doesn't
 * serve: update() drops the view's zoom and pan and fits the photo again.
 */
package com.github.chrisbanes.photoview;

public class PhotoViewAttacher {
    private final PhotoView view;

    PhotoViewAttacher(PhotoView view) {
        this.view = view;
    }

    public void update() {
        view.resetZoom();
    }
}
