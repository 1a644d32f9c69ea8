// Adapter: the course highlights' name for Coil's SVG decoder factory (coil.decode.SvgDecoder.Factory, a stand-in).
package app.image.decode

typealias SvgFallbackFactory = coil.decode.SvgDecoder.Factory
