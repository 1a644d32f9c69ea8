// Stand-in for android-youtube-player's YouTubePlayerView (the library is not served; it plays
// through a WebView and YouTube's servers). A plain view: initialize() reports the player ready to
// its listener; loadVideo() records the video and reports it playing; fullscreen listeners are kept.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.content.Context
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class YouTubePlayerView(context: Context) : FrameLayout(context) {
    var enableAutomaticInitialization: Boolean = true
    val fullscreenListeners = mutableListOf<FullscreenListener>()
    /** The video last loaded, and the options the player was initialised with. */
    var videoId: String? = null
        private set
    var options: IFramePlayerOptions? = null
        private set

    fun initialize(listener: AbstractYouTubePlayerListener, handleNetworkEvents: Boolean, playerOptions: IFramePlayerOptions) {
        options = playerOptions
        val player = object : YouTubePlayer {
            override fun loadVideo(videoId: String, startSeconds: Float) {
                this@YouTubePlayerView.videoId = videoId
                listener.onVideoId(this, videoId)
                listener.onStateChange(this, PlayerConstants.PlayerState.PLAYING)
            }
        }
        listener.onReady(player)
    }

    fun addFullscreenListener(listener: FullscreenListener): Boolean = fullscreenListeners.add(listener)
}
