// Adapter for androidx.lifecycle.viewmodel.CreationExtras.Empty (R8 name l2.a_2).
package l2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
    /** b under the name the counselling sessions list reads. */
    @JvmField val instance: CreationExtras = CreationExtras.Empty
    /** b under the name the payment details screen reads (a getter: the object's own INSTANCE field stays). */
    val INSTANCE: CreationExtras get() = CreationExtras.Empty
}
