package com.dorreren.utils

/**
 * The app versions the remote config announces: below minVersion an update is forced, below
 * preferredVersion it is offered; the messages are shown on the update sheet.
 */
data class AppVersionData(
    val minVersion: String? = null,
    val preferredVersion: String? = null,
    val softUpdateMessage: String? = null,
    val forceUpdateMessage: String? = null,
)
