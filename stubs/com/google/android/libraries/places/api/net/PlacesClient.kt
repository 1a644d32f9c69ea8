// Stand-in for the Google Places SDK client (autocomplete only).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    /** The client without a Places service: every query has no predictions. */
    object Offline : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))
    }

    /**
     * The client Places.createClient gives. It knows no places of its own: a query's one prediction is
     * the typed address itself (outer spaces trimmed), with the place id "typed:<address>"; an empty query has none.
     */
    object Typed : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
            val address = request.query.orEmpty().trim()
            val found = if (address.isEmpty()) emptyList() else listOf(AutocompletePrediction("typed:$address", address))
            return Tasks.forResult(FindAutocompletePredictionsResponse(found))
        }
    }
}
