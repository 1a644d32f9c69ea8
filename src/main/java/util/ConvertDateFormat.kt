package util

import app.support.AppHelpers

/** A date's text in another pattern (AppHelpers.formatTimestamp); an unparsable date comes back as the helper gives it. */
fun convertDateFormat(date: String, sourcePattern: String, targetPattern: String): String =
    AppHelpers.formatTimestamp(date, sourcePattern, targetPattern, false)
