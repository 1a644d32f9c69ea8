package app.util

import app.support.AppHelpers

/* The date reformat under the name the blog card (app.home.HomeScreens) imports it by. */

fun formatDate(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean): String =
    AppHelpers.formatDate(date, sourcePattern, targetPattern, isArabicSupport)
