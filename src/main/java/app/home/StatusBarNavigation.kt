/*
 * Sets the status bar to the indigo color and calls WindowUtils.setLightStatusBars with true. It
 * then sends CourseSearchViewModel a TypeChangedEvent carrying the mapped section type, title and
 * key. run is the only entry point and does these steps in that order.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.view.View
import app.counselling.ui.WindowUtils
import com.dorreren.usermanagement.R

class StatusBarNavigation(
    private val view: View,
    private val context: Context,
    private val viewModel: CourseSearchViewModel,
    private val type: String,
    private val title: String,
    private val key: String
) {
    fun run() {
        // view.context must be an Activity, or this cast throws ClassCastException before any
        // state changes.
        val window = (view.context as Activity).window
        window.statusBarColor = context.getColor(/* id = */ R.color.indigo)
        WindowUtils.setLightStatusBars(window, true)
        viewModel.handleEvent(
            CourseSearchEvent.TypeChangedEvent(
                when (type) {
                    "TYPE_EXECUTIVE_EDUCATION" -> HomeSectionType.TYPE_EXECUTIVE_EDUCATION
                    "TYPE_EARLY_CAREER" -> HomeSectionType.TYPE_EARLY_CAREER
                    "TYPE_SPC_PAID_COURSE" -> HomeSectionType.TYPE_SPC_PAID_COURSE
                    "TYPE_PAID_EC" -> HomeSectionType.TYPE_PAID_EC
                    "TYPE_PAID_EE" -> HomeSectionType.TYPE_PAID_EE
                    "TYPE_SEARCH" -> HomeSectionType.TYPE_SEARCH
                    "TYPE_SPC_FREE_COURSE" -> HomeSectionType.TYPE_SPC_FREE_COURSE
                    "TYPE_POPULAR_CATEGORY" -> HomeSectionType.TYPE_POPULAR_CATEGORY
                    else -> HomeSectionType.TYPE_SEARCH
                },
                title,
                key
            )
        )
    }
}
