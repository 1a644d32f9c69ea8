/*
 * Player listener that publishes the player into the holder once it is ready and starts the given
 * video at time 0. State changes are matched by the PlaybackState ordinal and use the two pending
 * flags to decide whether to resume playback or clear a request.
 */
package ui

import state.ObservableState
import youtube.player.PlaybackState
import youtube.player.VideoPlayer
import youtube.player.listener.AbstractPlayerListener
import youtube.webview.NativePlayer

class VideoStateListener(
    val playerHolder: Cancellable,
    val videoId: String,
    val hasToPlay: ObservableState<Boolean>,
    val hasToPause: ObservableState<Boolean>
) : AbstractPlayerListener() {

    override fun onReady(youTubePlayer: VideoPlayer) {
        // The player is stored before the video is loaded, so the holder has it from the first
        // load onward.
        playerHolder.player.value = youTubePlayer
        (youTubePlayer as NativePlayer).loadVideo(videoId, 0f)
    }

    override fun onStateChange(youTubePlayer: VideoPlayer, state: PlaybackState) {
        super.onStateChange(youTubePlayer, state)

        // Branches depend on enum positions, not constant names, so reordering PlaybackState
        // changes which branch runs.
        when (state.ordinal) {
            4 -> {
                // At ordinal 4, playVideo is called on the player's target whenever either pending
                // flag is still set.
                if (hasToPlay.value || hasToPause.value) {
                    val player = youTubePlayer as NativePlayer
                    player.callFunction(player.target, "playVideo", arrayOf<Any>())
                }
            }

            3 -> {
                when {
                    // At ordinal 3 at most one flag is cleared per change, with play taking
                    // precedence over pause.
                    hasToPlay.value -> hasToPlay.value = false
                    hasToPause.value -> hasToPause.value = false
                }
            }
        }
    }
}
