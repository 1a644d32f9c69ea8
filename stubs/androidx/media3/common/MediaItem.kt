// Stand-in for androidx.media3.common.MediaItem (media3 is not served): holds the item's URI.
package androidx.media3.common

class MediaItem private constructor(val uri: String) {
    companion object {
        @JvmStatic fun fromUri(uri: String): MediaItem = MediaItem(uri)
    }
}
