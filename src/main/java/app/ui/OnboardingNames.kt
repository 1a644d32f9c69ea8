package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.R

/*
 * OnboardingViewModel's events are the two app.util.AppUtils subclasses of this package
 * (LaunchAction builds SaveBusinessVertical from a context, the vertical tag and a flag); here are
 * the fields it and its coroutines read under their names.
 */

val SaveBusinessVertical.businessVertical: String? get() = bv

val SaveBusinessVertical.deepLinkHandled: Boolean get() = clearTempVertical

/** The goal screen's top-bar pieces (OnboardingLambda kinds 0 and 1): the back arrow and the title. */
object OnboardingComposables {
    val navigationIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

    val title: @Composable () -> Unit = { Text(stringResource(R.string.goal_selection_title)) }
}
