/*
 * A Platform event carrying a Context; toString labels it OnLoadScreen.
 */
package app.jobs

import android.content.Context
import app.platform.Platform

data class LoadScreenWithContext(
    val context: Context
) : Platform() {
    override fun toString(): String = "OnLoadScreen(context=$context)"
}
