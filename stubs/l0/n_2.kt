// Adapter for androidx.compose.ui.Modifier.Companion (R8 name l0.n_2; `l0.n_2.d` is the empty Modifier).
package l0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val d: Modifier = Modifier
    /** The same under the name the counselling slots read. */
    @JvmField val instance: Modifier = Modifier
    /** The same under the name the payment details screen reads (a getter: the object's own INSTANCE field stays). */
    val INSTANCE: Modifier get() = Modifier
}
