// Stand-in for Coil's ImageRequest (Android AAR, not served): holds the data and decoder factory a
// screen builds; the AsyncImage stand-in takes it as its model.
package coil.request

import android.content.Context
import coil.decode.Decoder

class ImageRequest private constructor(val context: Context, val data: Any?, val decoderFactory: Decoder.Factory?) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var decoderFactory: Decoder.Factory? = null

        fun data(data: Any?): Builder = apply { this.data = data }

        fun decoderFactory(factory: Decoder.Factory): Builder = apply { decoderFactory = factory }

        fun build(): ImageRequest = ImageRequest(context, data, decoderFactory)
    }
}
