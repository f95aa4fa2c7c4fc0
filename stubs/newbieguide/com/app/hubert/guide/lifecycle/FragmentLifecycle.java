/*
 * Stand-in for NewbieGuide's FragmentLifecycle (com.github.huburt-Hu:NewbieGuide), which the
 * registry doesn't serve.
 */
package com.app.hubert.guide.lifecycle;

/** The lifecycle calls of the fragment a guide is shown over. */
public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
