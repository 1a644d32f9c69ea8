// Adapter: the first commit's player.* name for an android-youtube-player type (R8 moved the
// library's package); it points at the stand-in under the library's own name.
package player

typealias PlayerError = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
