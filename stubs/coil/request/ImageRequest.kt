// Stand-in for Coil's ImageRequest (Android AAR, not served): holds the data, decoder factory and
// transformations a screen builds; the AsyncImage stand-in takes it as its model.
package coil.request

import android.content.Context
import coil.decode.Decoder

class ImageRequest private constructor(val context: Context, val data: Any?, val decoderFactory: Decoder.Factory?,
                                       val transformations: List<Any>) {
    class Builder(private val context: Context) {
        /** Also set directly, as the compiled avatar does (`builder.data = url`). */
        var data: Any? = null
        private var decoderFactory: Decoder.Factory? = null
        /** The one transformation the compiled avatar sets directly (`builder.transformation = ...`). */
        var transformation: Any? = null

        fun data(data: Any?): Builder = apply { this.data = data }

        fun decoderFactory(factory: Decoder.Factory): Builder = apply { decoderFactory = factory }

        fun build(): ImageRequest = ImageRequest(context, data, decoderFactory, listOfNotNull(transformation))
    }
}
