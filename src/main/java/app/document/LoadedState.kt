/*
 * ViewState that carries a single Bitmap as its content.
 */
package app.document

import android.graphics.Bitmap

data class LoadedState(val content: Bitmap) : ViewState
