// Stand-in for hilt-android's SavedStateHandleHolder: keeps the activity's creation extras.
package state

import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasHolder(@JvmField var value: CreationExtras? = null) {
    /** The short name the code also reads and writes the extras by. */
    var e: CreationExtras?
        get() = value
        set(v) {
            value = v
        }
}
