/*
 * Event carrying a Context and a callback that receives a ConfirmCodeContinuation.
 */
package app.ui

import android.content.Context
import app.counselling.ui.AbstractDecoder

data class SubmitClicked(val context: Context, val callback: (ConfirmCodeContinuation) -> Unit) : AbstractDecoder() {
}
