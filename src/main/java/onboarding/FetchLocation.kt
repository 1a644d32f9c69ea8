/*
 * Platform value holding only an Android Context, for location fetching.
 */
package onboarding

import android.content.Context
import app.platform.Platform

data class FetchLocation(val context: Context) : Platform()
