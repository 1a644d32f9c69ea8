package com.dorreren.usermanagement.data.model

import app.coursedetail.SnackBarDuration
import app.ui2.ScrollDirection

/**
 * Every field is required and non-null; unlike TimerState, nothing has a default.
 */
data class SnackBarData(
    val message: String,
    val direction: ScrollDirection,
    val duration: SnackBarDuration,
    val icon: Int,
    val isFullScreen: Boolean
)
