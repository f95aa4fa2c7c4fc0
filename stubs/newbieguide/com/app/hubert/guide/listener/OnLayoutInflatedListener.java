/*
 * Stand-in for NewbieGuide's OnLayoutInflatedListener (com.github.huburt-Hu:NewbieGuide), which the
 * registry doesn't serve.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Told when a page's own layout has been inflated over the screen. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
