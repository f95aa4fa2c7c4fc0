/*
 * Stand-in for NewbieGuide's OnGuideChangedListener (com.github.huburt-Hu:NewbieGuide), which the
 * registry doesn't serve.
 */
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

/** Told when a guide goes on the screen and when it goes away. */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
