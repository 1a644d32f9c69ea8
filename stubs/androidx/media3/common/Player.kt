// Stand-in for androidx.media3.common.Player (media3 is not served): the members the screens call.
package androidx.media3.common

interface Player {
    var playWhenReady: Boolean
    var repeatMode: Int
    fun setMediaItem(mediaItem: MediaItem)
    fun prepare()
    fun release()

    companion object {
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
        const val REPEAT_MODE_ALL = 2
    }
}
