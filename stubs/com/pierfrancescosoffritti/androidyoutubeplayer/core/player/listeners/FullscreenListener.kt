// Stand-in for android-youtube-player's FullscreenListener (the library is not served).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

import android.view.View

interface FullscreenListener {
    fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit)
    fun onExitFullscreen()
}
