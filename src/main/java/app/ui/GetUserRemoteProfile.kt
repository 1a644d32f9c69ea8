/*
 * Data class carrying a Context; equality compares that context.
 */
package app.ui

import android.content.Context
import app.counselling.ui.AbstractDecoder

data class GetUserRemoteProfile(val context: Context) :  AbstractDecoder()
