package app.jobapply

import app.events.AppEventsUtil
import com.dorreren.usermanagement.data.model.request.ExperienceModel

/**
 * Carries only the callback (the form screen passes an app.webinar.ui.ItemHandler of kind 4);
 * data class equality compares that handler.
 */
data class SaveExperience(val callback: (ExperienceModel) -> Unit) : AppEventsUtil()
