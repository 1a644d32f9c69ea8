// Stand-in for android-youtube-player's YouTubePlayer (the library is not served): the members the
// app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
}
