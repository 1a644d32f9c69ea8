package app.webinar.ui

import C3.e
import kotlinx.coroutines.CoroutineScope

// Effect block run against the paged loader
fun reloadLambda(loader: C3.c_2): suspend CoroutineScope.() -> Unit = {
    loader.e()
}
