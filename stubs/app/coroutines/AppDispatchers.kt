// Adapter: app.coroutines.AppDispatchers is kotlinx.coroutines' Dispatchers under the name the job
// apply steps call (only Main).
package app.coroutines

import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val Main get() = Dispatchers.Main
}
