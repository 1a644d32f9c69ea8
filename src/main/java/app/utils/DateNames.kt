package app.utils

import app.support.AppHelpers

// The date reformats under the names the webinar details' content (app.webinar.ui.DetailContentLambda) imports them by.

/** The reformat with every setting given (the last: the source time is UTC). */
fun formatDate(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean, isUTC: Boolean): String =
    AppHelpers.reformatDateWithPattern(date, sourcePattern, targetPattern, isArabicSupport, isUTC)

/** The reformat with the settings left at their defaults. */
fun formatDate(date: String, sourcePattern: String, targetPattern: String): String =
    AppHelpers.reformatDateDefault(date, sourcePattern, targetPattern)
