// Adapter for androidx.compose.ui.text.font.FontWeight's constants (R8 name Y0.z_2): i = Normal, k = SemiBold, l = Bold.
package Y0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField val i: FontWeight = FontWeight.Normal
    @JvmField val k: FontWeight = FontWeight.SemiBold
    @JvmField val l: FontWeight = FontWeight.Bold
    /** k under the name the counselling slots read it by (their button label's weight). */
    @JvmField val textWeight: FontWeight = k
}

/** `FontWeight.k` as the decompiled Kotlin writes Y0.z_2.k: SemiBold. */
val FontWeight.Companion.k: FontWeight get() = FontWeight.SemiBold

/** `FontWeight.i` as the decompiled Kotlin writes Y0.z_2.i: Normal. */
val FontWeight.Companion.i: FontWeight get() = FontWeight.Normal
