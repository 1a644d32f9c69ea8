package utils

import app.support.AppHelpers

/*
 * The date reformat under the name the upcoming webinars' card (app.executors.WebinarUi.WebinarCard)
 * imports it by: the last two flags are AppHelpers.reformatDateWithPattern's ordinal day and UTC
 * parsing, off unless given.
 */

fun convertDate(
    date: String,
    sourcePattern: String,
    targetPattern: String,
    isArabicSupport: Boolean = false,
    isUTC: Boolean = false,
): String = AppHelpers.reformatDateWithPattern(date, sourcePattern, targetPattern, isArabicSupport, isUTC)
