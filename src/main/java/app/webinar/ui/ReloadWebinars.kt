package app.webinar.ui

import app.counselling.ui.DialogEvent

/** Reload the user's registered webinars (OnboardingViewModel.onEvent). */
object ReloadWebinars : DialogEvent()
