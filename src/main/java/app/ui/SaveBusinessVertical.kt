/*
 * Data class holding a context, an optional business vertical and a clear flag, extending
 * AppUtils.
 */
package app.ui

import android.content.Context
import app.util.AppUtils

data class SaveBusinessVertical(
    val context: Context, val bv: String?, val clearTempVertical: Boolean
) : AppUtils()
