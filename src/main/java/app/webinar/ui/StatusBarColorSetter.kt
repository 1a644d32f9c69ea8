/*
 * Sets the hosting activity's status bar colour, passes its window to WindowUtils.P, then asks the
 * view model to load details for the slug.
 */
package app.webinar.ui

import android.app.Activity
import android.content.Context
import android.view.View
import com.dorreren.usermanagement.R

class StatusBarColorSetter(
    private val view: View,
    private val context: Context,
    private val onEvent: WebinarDetailViewModel,
    private val slug: String,
) {
    fun run() {
        // The view must sit in an Activity, or this cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = context.getColor(R.color.custom_btn_primary_color)
        app.counselling.ui.WindowUtils.P(window, true)
        onEvent.invoke(LoadWebinarDetails(slug))
    }
}
