package app.jobapply

import app.events.AppEventsUtil
import app.webinar.ui.ItemHandler

/**
 * Carries only the callback; data class equality compares that handler.
 */
data class SaveExperience(val callback: ItemHandler) : AppEventsUtil()
