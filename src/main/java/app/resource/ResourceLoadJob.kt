/*
 * Runs a retrying load of one resource and records the result in the holder inside stateRef. Each
 * pass normalizes the path pieces and calls loadResource. It then either stores the composition
 * and completes the holder's events, or keeps the thrown error. After the loop, a remaining error
 * is written to the holder unless the holder is disposed.
 */
package app.resource

import android.content.Context
import androidx.compose.runtime.MutableState
import app.loader.loadResource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadResourceJob(
    onRetry: suspend (Int, Throwable) -> Boolean,
    context: Context,
    resources: ResourceSource,
    directory: String?,
    subDirectory: String?,
    extension: String,
    qualifier: String?,
    stateRef: MutableState<LoaderStateHolder>,
) {
    // failure is always non-null once attempt is above zero, which is what makes failure!! in the
    // loop condition hold.
    var failure: Throwable? = null
    var attempt = 0

    // Keeps loading until the holder reports success or onRetry declines another attempt
    while (!stateRef.value.isClosed.value && (attempt == 0 || onRetry(attempt, failure!!))) {
        try {
            // Blank directories become null and others gain a trailing slash, so "anim" becomes
            // "anim/".
            val normalizedDirectory = directory
                ?.takeIf(String::isNotBlank)
                ?.let { if (it.endsWith('/')) it else "$it/" }
            val normalizedSubDirectory = subDirectory
                ?.takeIf(String::isNotBlank)
                ?.let { if (it.endsWith('/')) it else "$it/" }
            // "json" becomes ".json", while a blank extension is passed through unchanged rather
            // than becoming ".".
            val normalizedExtension = extension
                .takeIf(String::isNotBlank)
                ?.let { if (it.startsWith(".")) it else ".$it" }
                ?: extension

            val loadedComposition = loadResource(
                context,
                resources,
                normalizedDirectory,
                normalizedSubDirectory,
                normalizedExtension,
                qualifier,
            )

            val currentHolder = stateRef.value
            // Locking the holder and rechecking disposal means a disposed holder gets neither a
            // value nor a completed event.
            synchronized(currentHolder) {
                if (!currentHolder.isDisposed.value) {
                    currentHolder.composition.value = loadedComposition
                    currentHolder.events.complete(loadedComposition)
                }
            }
            // Clearing failure makes the early return below skip error reporting.
            failure = null
            break
        } catch (error: Throwable) {
            failure = error
            attempt += 1
        }
    }

    // No failure is left (the last attempt succeeded, or none ran), so nothing to report.
    val nonNullFailure = failure ?: return

    if (!stateRef.value.isDisposed.value) {
        val currentHolder = stateRef.value
        synchronized(currentHolder) {
            // Disposal is checked again under the lock on the holder read just above.
            if (!currentHolder.isDisposed.value) {
                currentHolder.error.value = nonNullFailure
                currentHolder.events.completeExceptionally(nonNullFailure)
            }
        }
    }
}
