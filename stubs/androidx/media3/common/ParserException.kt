// Stand-in for media3's ParserException, with the one factory the code calls.
package androidx.media3.common

import java.io.IOException

class ParserException(message: String?) : IOException(message) {
    companion object {
        @JvmStatic
        fun createForUnsupportedContainerFeature(message: String?): ParserException = ParserException(message)
    }
}
