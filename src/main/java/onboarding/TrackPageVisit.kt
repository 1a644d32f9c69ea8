/*
 * Platform value carrying the Android Context for recording a page visit.
 */
package onboarding

import android.content.Context
import app.platform.Platform

data class TrackPageVisit(val context: Context) : Platform()
