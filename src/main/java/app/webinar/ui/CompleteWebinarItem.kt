/*
 * Carries a webinar model as a dialog event; equality and hash delegate to the model, so two
 * events compare equal exactly when their models are equal by the model's own equals.
 */
package app.webinar.ui

import app.counselling.ui.DialogEvent
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

class CompleteWebinarItem(
    val item: UpcomingWebinarModel
) : DialogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteWebinarItem) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "CompleteWebinar(item=$item)"
    }
}
