package app.webinar.ui

import app.callbacks.AppUtils

// Names sendEventLambda (SendEventLambda.kt) uses for what WebinarViewModel holds under others.

/** The webinar tab's actions under the name onEvent (WebinarViewModel.onAction). */
fun WebinarViewModel.onEvent(action: AppUtils) = onAction(action)

/** sendEventLambda hands the webinar's id, which may be missing (kept as ""). */
fun PassBusinessVertical(businessVertical: String?): PassBusinessVertical = PassBusinessVertical(businessVertical.orEmpty())
