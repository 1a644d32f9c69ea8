// Adapter for okhttp3.MediaType's parser (R8 name Oc.c_2): a(text) = MediaType.get(text), throwing on bad input.
package Oc

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object c_2 {
    @JvmStatic fun a(text: String): MediaType = text.toMediaType()
}
