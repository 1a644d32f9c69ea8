/*
 * Draws a full-width white bottom bar, with a shadow and padding, that holds one submit button.
 * The button's enabled and loading flags follow the view model's uiState. The form values,
 * analytics, view model, isOtpSending and onMandatoryJobApplied are all handed to it inside a
 * UiState that is built anew on every recomposition.
 */
package app.webinar.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.analytics.AnalyticsEvents as AnalyticsTracker
import com.dorreren.usermanagement.R
import app.ui.DispatchLambda
import app.theme.dimensions
import app.ui.modifier.bottomBarShadow
import app.ui3.LargeButton

@Composable
fun ButtonSection(
    context: Context,
    viewModel: RegistrationViewModel,
    analytics: AnalyticsTracker,
    countryName: String,
    countryCode: String,
    phone: String,
    email: String,
    password: String,
    webinarDetailEntity: String,
    isOtpSending: MutableState<Boolean>,
    onMandatoryJobApplied: (Any?) -> Any?
) {
    // collectAsState subscribes to the view model's flow, so each new state value recomposes this
    // bar.
    val uiState by viewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .bottomBarShadow(2)
            .padding(dimensions().buttonPadding)
    ) {
        // A single read of the delegated state feeds both flags below, so isValid and isLoading
        // come from the same state object.
        val uiStateVal = uiState
        LargeButton(
            textKey = context.getString(R.string.submit),
            btnId = "btnSubmit",
            textBold = true,
            isValid = uiStateVal.isButtonEnabled,
            isLoading = uiStateVal.isLoading,
            verticalName = UiState(
                analytics,
                viewModel,
                countryName,
                countryCode,
                phone,
                email,
                password,
                webinarDetailEntity,
                isOtpSending,
                onMandatoryJobApplied
            )
        )
    }
}
