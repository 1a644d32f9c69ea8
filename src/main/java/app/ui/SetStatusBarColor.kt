/*
 * Colors the status bar of the view's Activity with the default black text color and sets its
 * appearance. A view outside an Activity context fails the cast.
 */
package app.ui

import app.R
import android.app.Activity
import android.content.Context
import android.view.View
import app.counselling.ui.WindowUtils

class SetStatusBarColor(
    private val view: View,
    private val context: Context
) {
    suspend operator fun invoke() {
        val window = (view.context as Activity).window
        window.statusBarColor = context.getColor(R.color.colorTextBlackDefault)
        WindowUtils.setStatusBarAppearance(window, true)
    }
}
