/*
 * Colours the hosting Activity's status bar and sets light status bar icons. It records a page
 * visit unless one was already recorded. When no city is held, it passes TextFieldComposable.l an
 * index-6 ActionCallback, so any Address it receives becomes a CityChanged event.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.support.v4.media.session.TextFieldComposable
import android.view.View
import app.counselling.ui.WindowUtils

class StatusBarSetupCoroutine(
    private val view: View,
    private val context: Context,
    private val viewModel: AddressViewModel,
) {

    suspend fun invokeSuspend() {
        // The view's context must be an Activity, or this cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = context.getColor(2131100835)
        WindowUtils.setLightStatusBars(window, true)

        if (!viewModel.uiStateFlow.value.isPageVisited) {
            viewModel.handleEvent(TrackPageVisit(context))
        }

        // The check reads the state at this moment, so a city set later does not skip the call.
        if (viewModel.uiStateFlow.value.city.isEmpty()) {
            TextFieldComposable.l(
                context,
                true,
                ActionCallback(
                    viewModel,
                    6
                )
            )
        }
    }
}
