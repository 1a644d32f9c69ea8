/*
 * Event holding a Context and a three-argument callback, typed as an AbstractDecoder.
 */
package app.ui

import android.content.Context
import app.counselling.ui.AbstractDecoder

data class VerifyPhoneClicked(val context: Context, val callback: (Any?, Any?, Any?) -> Unit): AbstractDecoder()
