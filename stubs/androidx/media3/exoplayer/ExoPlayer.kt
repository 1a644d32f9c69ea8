// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is not served): keeps the item and the
// play settings it is given and plays nothing (the host has no media output).
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

interface ExoPlayer : Player {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = Plain()
    }

    private class Plain : ExoPlayer {
        override var playWhenReady = false
        override var repeatMode = Player.REPEAT_MODE_OFF
        var item: MediaItem? = null
        var released = false
        override fun setMediaItem(mediaItem: MediaItem) { item = mediaItem }
        override fun prepare() {}
        override fun release() { released = true }
    }
}
