// Adapter for okhttp3.MediaType's parser (MediaType.Companion.get) under the name httpinternal.MediaTypeParser.
package httpinternal

import okhttp3.MediaType.Companion.toMediaType

object MediaTypeParser {
    /** MediaType.get(text): throws IllegalArgumentException for a malformed type. */
    @JvmStatic fun parse(text: String): okhttp3.MediaType = text.toMediaType()
}
