package app.home

import app.assessment.ui.AssessmentScreens
import app.counselling.ui.WindowUtils

/** CategoriesViewModel's event that clears the category selection. */
object ScreenEvent : AssessmentScreens() {
    /**
     * Sent to the home view model when a signed-out user's wishlist tap just added a course
     * (SelectionAction kinds 3 and 4). DashboardViewModel matches no such event, so it does nothing.
     */
    object ShowLoginPopup : WindowUtils()
}
