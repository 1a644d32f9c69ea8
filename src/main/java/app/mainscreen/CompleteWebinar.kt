/*
 * Immutable value pairing a possibly null webinar model with a possibly null status string.
 */
package app.mainscreen

import app.counselling.ui.OutlinedTextFieldHolder
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

data class CompleteWebinar(val item: UpcomingWebinarModel?, val status: String?) :
    OutlinedTextFieldHolder()
