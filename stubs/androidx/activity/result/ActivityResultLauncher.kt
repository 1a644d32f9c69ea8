// Stand-in for androidx.activity's ActivityResultLauncher.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

abstract class ActivityResultLauncher<I> {
    abstract val contract: ActivityResultContract<I, *>

    fun launch(input: I) = launch(input, null)

    abstract fun launch(input: I, options: ActivityOptionsCompat?)

    abstract fun unregister()
}
