// Stand-in for Coil's Decoder interface (Android AAR, not served): only its Factory type, which
// ImageRequest.Builder.decoderFactory takes.
package coil.decode

interface Decoder {
    fun interface Factory {
        fun key(): String
    }
}
