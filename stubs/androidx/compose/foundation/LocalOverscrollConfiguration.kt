package androidx.compose.foundation

/**
 * Adapter: the older name of the overscroll composition local. Compose 1.12 serves it as
 * LocalOverscrollFactory; providing null turns the overscroll effect off under either name.
 */
val LocalOverscrollConfiguration get() = LocalOverscrollFactory
