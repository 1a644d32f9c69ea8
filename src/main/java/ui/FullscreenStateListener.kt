/*
 * Keeps the fullscreen view and the two observable flags in step with the player's fullscreen
 * callbacks. Entering stores the view and switches the flags to fullscreen; exiting clears the
 * view and switches back to inline.
 */
package ui

import android.view.View
import common.UiState
import state.ObservableState
import youtube.player.listener.FullscreenCallback

class FullscreenStateListener(
    val fullscreenHolder: Cancellable,
    val isFullscreen: ObservableState<Boolean>,
    val isInline: ObservableState<Boolean>
) : FullscreenCallback {

    override fun onEnterFullscreen(fullscreenView: View, uiState: UiState) {
        isFullscreen.value = true
        isInline.value = false
        fullscreenHolder.fullscreenView.value = fullscreenView
    }

    override fun onExitFullscreen() {
        // The view is cleared before the flags change, the reverse of the order used on entering.
        fullscreenHolder.fullscreenView.value = null
        isFullscreen.value = false
        isInline.value = true
    }
}
