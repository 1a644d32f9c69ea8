// Adapter for androidx.compose.animation.core.RepeatMode under R8's name x.W_2.
package x

typealias W_2 = androidx.compose.animation.core.RepeatMode
