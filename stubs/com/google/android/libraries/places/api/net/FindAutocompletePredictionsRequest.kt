// Stand-in for the Google Places SDK autocomplete request.
package com.google.android.libraries.places.api.net

class FindAutocompletePredictionsRequest private constructor(val query: String?, val typesFilter: List<String>) {
    class Builder {
        private var query: String? = null
        private var typesFilter: List<String> = emptyList()

        fun setQuery(query: String?): Builder = apply { this.query = query }

        // The SDK's Java List<String> parameter takes a list of nullable strings from Kotlin too.
        fun setTypesFilter(types: List<String?>): Builder = apply { typesFilter = types.filterNotNull() }

        fun build() = FindAutocompletePredictionsRequest(query, typesFilter)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
