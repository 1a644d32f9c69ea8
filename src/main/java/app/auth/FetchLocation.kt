/*
 * A WebinarUi event whose only payload is an Android Context.
 */
package app.auth

import android.content.Context
import app.executors.WebinarUi

data class FetchLocation(val context: Context) : WebinarUi()
