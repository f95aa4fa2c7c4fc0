package com.elrotia.widgets.matisse.listener;

/**
 * The host of a preview page: told when the page is tapped.
 */
public interface OnFragmentInteractionListener {

    void onClick();
}
