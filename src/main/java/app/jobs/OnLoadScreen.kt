/*
 * A ResumeEvent carrying a Context and a result callback for loading the screen.
 */
package app.jobs

import android.content.Context
import screen.ResumeEvent

data class OnLoadScreen(val context: Context, val callback: (Any?) -> Unit) : ResumeEvent()
