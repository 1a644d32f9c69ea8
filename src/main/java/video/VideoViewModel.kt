package video

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import javax.inject.Inject

/**
 * The video screen's state (app/screens2/AppScreens.kt, VideoPlayerScreen and VideoPlayer), kept
 * across recompositions: the one player view, the library's fullscreen view while fullscreen, and
 * the last playback state. Written because missing (only the members the screen calls).
 */
class VideoViewModel @Inject constructor() : ViewModel() {
    val playerView: MutableState<YouTubePlayerView?> = mutableStateOf(null)
    val fullscreenView: MutableState<View?> = mutableStateOf(null)
    val playerState: MutableState<PlayerConstants.PlayerState?> = mutableStateOf(null)

    /** The window the screen is shown in, from attachWindow until detachWindow. */
    var window: Window? = null
        private set

    fun attachWindow(window: Window, context: Context, view: View) {
        this.window = window
    }

    /** The screen left: the window is forgotten and the player released, so a new visit builds its own. */
    fun detachWindow(window: Window, context: Context, view: View) {
        this.window = null
        fullscreenView.value = null
        playerView.value = null
        playerState.value = null
    }

    fun exitFullscreen() {
        fullscreenView.value = null
    }

    fun onPlayerStateChange(state: PlayerConstants.PlayerState) {
        playerState.value = state
    }
}
