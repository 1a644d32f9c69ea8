package youtube.player.listener

import player.PlayerError
import player.PlayerState
import player.YouTubePlayer

/**
 * Listener for YouTube player events. Every callback does nothing unless overridden.
 */
abstract class AbstractPlayerListener {
    /**
     * Called when the player is ready.
     *
     * @param youTubePlayer the player that fired the event
     */
    open fun onReady(youTubePlayer: YouTubePlayer) {}

    /**
     * Called with the current playback state of the player.
     *
     * @param youTubePlayer the player that fired the event
     * @param state     the current state of the youtube player
     */
    open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}

    /**
     * Called with the current playback time of the video, in seconds.
     *
     * @param youTubePlayer the player that fired the event
     * @param second    the second time
     */
    open fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    /**
     * Called with the id of the current video.
     *
     * @param youTubePlayer the player that fired the event
     * @param videoId   the video Id
     */
    open fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

    /**
     * Called when the player reports an error.
     *
     * @param youTubePlayer the player that fired the event
     * @param error any [PlayerError] that occur
     */
    open fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}
}
