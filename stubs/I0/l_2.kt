// Adapter for androidx.compose.ui.layout.ContentScale.Companion (R8 name I0.l_2).
package I0

import androidx.compose.ui.layout.ContentScale

object l_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val g: ContentScale = ContentScale.FillBounds
    /** The avatar's default scale (the first constant, Crop). */
    @JvmField val defaultScale: ContentScale = ContentScale.Crop
}

/** `ContentScale.a` as the decompiled Kotlin writes I0.l_2.a: Crop. */
val ContentScale.Companion.a: ContentScale get() = ContentScale.Crop
