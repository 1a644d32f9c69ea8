// Adapter: the older name of the overscroll composition local. Compose 1.12 serves it as
// LocalOverscrollFactory; providing null turns the overscroll effect off under either name.
package androidx.compose.foundation

val LocalOverscrollConfiguration get() = LocalOverscrollFactory
