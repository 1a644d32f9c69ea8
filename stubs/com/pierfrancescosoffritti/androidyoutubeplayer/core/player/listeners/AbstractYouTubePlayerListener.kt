// Stand-in for android-youtube-player's AbstractYouTubePlayerListener: the first commit holds the
// library's listener as youtube.player.listener.AbstractPlayerListener; this name points at it.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

typealias AbstractYouTubePlayerListener = youtube.player.listener.AbstractPlayerListener
