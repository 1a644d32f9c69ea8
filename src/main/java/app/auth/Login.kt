/*
 * Holds a context, a secondary-login flag and a six-argument callback as a CounsellingComposables
 * subclass.
 */
package app.auth

import android.content.Context
import app.counselling.ui.CounsellingComposables

data class Login(
    val context: Context,
    val secondaryLogin: Boolean,
    val callback: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>
) : CounsellingComposables()
