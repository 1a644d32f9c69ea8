/*
 * Runs a city-only Places autocomplete search for one query and emits the predictions as a single
 * list. Each collection of the flow sends a new request. The Places task is bridged into the
 * coroutine through its success and failure listeners. A successful response becomes one emitted
 * list of full-text and place-id pairs, while a failure emits nothing and the flow just completes.
 */
package app.enrollment

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import app.delegate2.DelegatingHolder
import app.helpers2.MiscHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AutocompleteFlow(private val placesClient: DelegatingHolder, private val query: String) {

    fun asFlow(): Flow<List<AutocompleteResult>> = flow {
        // This filter limits Places predictions to the city type collection, so other kinds of
        // place are never returned.
        val typeFilter = "(cities)"
        val types = MiscHelpers.wrapSingleton(typeFilter)
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(types)
                .setQuery(query)
                .build()

        // The holder's delegate is cast here, so a delegate that is not a PlacesClient throws
        // ClassCastException when the flow is collected.
        val task = (placesClient.delegate as PlacesClient).findAutocompletePredictions(request)
        // The flow suspends here until the task's listeners resume it; a failure ends the flow with
        // no result, so its collectors neither wait forever nor crash.
        val autocompleteResponse = suspendCoroutine<FindAutocompletePredictionsResponse?> {
                cont -> task.addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener(AuthRequests.instance) // Handle failure case
                .addOnFailureListener { cont.resume(null) }
        } ?: return@flow
        // Passing null to getFullText means no style is applied to the matched text. With zero
        // predictions, an empty list is still emitted.
        val results = autocompleteResponse.autocompletePredictions.map { AutocompleteResult(it.getFullText(null).toString(), it.placeId) }
        emit(results)
    }
}
