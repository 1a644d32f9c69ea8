// Stand-in for Coil's SvgDecoder (coil-svg, Android AAR, not served): a factory the screens hand to
// ImageRequest.Builder.decoderFactory; nothing is decoded here.
package coil.decode

class SvgDecoder {
    class Factory : Decoder.Factory {
        override fun key(): String = "svg"
    }
}
