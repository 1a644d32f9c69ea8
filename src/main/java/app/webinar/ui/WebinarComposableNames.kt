package app.webinar.ui

import androidx.compose.ui.Modifier
import app.events.AppEventsUtil

/** AppEventsUtil's merged alpha helper in the static form WebinarComposableLambda calls: its withAlpha. */
fun AppEventsUtil.Companion.alpha(modifier: Modifier, alpha: Float): Modifier = with(AppEventsUtil) { modifier.withAlpha(alpha) }
