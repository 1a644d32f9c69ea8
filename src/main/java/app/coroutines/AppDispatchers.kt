package app.coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatchers the application steps name: Main is the main thread's. */
object AppDispatchers {
    val Main get() = Dispatchers.Main
}
