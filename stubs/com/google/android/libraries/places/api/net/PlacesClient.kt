// Stand-in for the Google Places SDK client (autocomplete only).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.gson.JsonParser

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    /** The client without a Places service: every query has no predictions. */
    object Offline : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))
    }

    /**
     * The client Places.createClient gives: the places are the backend stand-in's cities
     * (backend/data/cities.json), each "City, State, India" with id "city-<id>"; a query finds the
     * places whose full text starts with it (case and outer spaces ignored), an empty one none.
     */
    object Cities : PlacesClient {
        private val places: List<AutocompletePrediction> by lazy {
            val text = Cities::class.java.getResourceAsStream("/backend/data/cities.json")!!.reader().use { it.readText() }
            JsonParser.parseString(text).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }.map {
                val state = it.getAsJsonObject("state").get("name").asString
                AutocompletePrediction("city-" + it.get("id").asInt, it.get("name").asString + ", " + state + ", India")
            }
        }

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
            val query = request.query.orEmpty().trim()
            val found = if (query.isEmpty()) emptyList() else places.filter { it.getFullText(null).startsWith(query, ignoreCase = true) }
            return Tasks.forResult(FindAutocompletePredictionsResponse(found))
        }
    }
}
