/*
 * Reports success or failure through two methods that take no arguments.
 */
package com.elrotia.widgets.video

interface VideoPlayerCallback {

    fun onPlayerSuccess()
    fun onPlayerFail()
}
