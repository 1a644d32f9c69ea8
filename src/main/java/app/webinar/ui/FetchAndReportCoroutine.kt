/*
 * Runs fetchWebinar on the IO dispatcher, then passes its Boolean to onResult in the caller's
 * context.
 */
package app.webinar.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebinarDetailViewModel.fetchAndReport(webinarId: String, onResult: (Boolean) -> Unit) {
        onResult(
            withContext(Dispatchers.IO) {
                fetchWebinar(webinarId)
            }
        )
    }
