// Stand-in for Material Components' Snackbar (not served): make(view, text, duration).show() with
// only the members the app calls; the message is shown as a Toast on the view's context.
package com.google.android.material.snackbar

import android.view.View
import android.widget.Toast

class Snackbar private constructor(private val view: View, private val text: CharSequence, private val duration: Int) {
    fun show() {
        Toast.makeText(view.context, text, if (duration == LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): Snackbar = Snackbar(view, text, duration)
    }
}
