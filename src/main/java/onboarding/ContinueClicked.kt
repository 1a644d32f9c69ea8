/*
 * Platform value pairing an Android Context with an untyped two-argument callback.
 */
package onboarding

import android.content.Context
import app.platform.Platform

data class ContinueClicked(
    val context: Context,
    val callback: Function2<*, *, *>
) : Platform()
