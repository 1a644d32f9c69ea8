// Stand-in for the Google Places SDK autocomplete prediction.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText)
}
