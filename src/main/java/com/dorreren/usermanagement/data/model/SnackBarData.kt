/*
 * Bundles a snackbar's message, scroll direction, Material 3 duration, icon and full-screen flag,
 * all required.
 */
package com.dorreren.usermanagement.data.model

import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection

data class SnackBarData(
    val message: String,
    val direction: ScrollDirection,
    val duration: SnackbarDuration,
    val icon: Int,
    val isFullScreen: Boolean
)
