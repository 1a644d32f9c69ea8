package app.webinar.ui

import app.auth.AuthenticationFormUiState
import app.jobs.BuildProfileUIState
import app.jobs.BuildYourProfileViewModel
import app.navigation.screens.QueryParam
import app.navigation.screens.Screen
import app.ui2.CountryData

// Names LambdaHandler uses for members held elsewhere under other names: kind 2 reads the sign-in
// form's country, kinds 2 and 5 build routes through a screen's builder, kind 4 (the build-profile
// screen's resume observer) reads BuildYourProfileViewModel's state.

val AuthenticationFormUiState.country: CountryData get() = countryData
val CountryData.phoneCode: String get() = countryPhoneCode
val CountryData.name: String get() = countryName
val CountryData.shortCode: String get() = countryShortCode

val Screen.builder: Screen get() = this
fun Screen.buildRoute(params: Array<QueryParam>): String = createRoute(params)

val BuildYourProfileViewModel.uiState get() = state
/** Resume events reload the profile only once the screen has allowed them. */
val BuildProfileUIState.shouldShowSheet: Boolean get() = lifeCycleEventAllowed
