// Stand-in for the Google Places SDK autocomplete request.
package com.google.android.libraries.places.api.net

class FindAutocompletePredictionsRequest private constructor(val query: String?, val typesFilter: List<String>) {
    class Builder {
        private var query: String? = null
        private var typesFilter: List<String> = emptyList()

        fun setQuery(query: String?): Builder = apply { this.query = query }

        fun setTypesFilter(types: List<String>): Builder = apply { typesFilter = types }

        fun build() = FindAutocompletePredictionsRequest(query, typesFilter)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
