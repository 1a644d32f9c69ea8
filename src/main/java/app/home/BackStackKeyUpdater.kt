package app.home

import v3.b
import v3.d
import v3.l

internal class BackStackKeyUpdater(
    private val backStackKey: String?,
    private val navigationHost: v3.r_2
) {
    suspend operator fun invoke() {
        // Writes into the saved state of the back stack entry, if there is one
        backStackKey?.let {
            // Nothing is written when the key or any link in the chain is null.
            navigationHost.l()
                ?.b()
                ?.d(it, "backStackKey")
        }
    }
}
