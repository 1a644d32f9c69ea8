// Stand-ins for the URI type network/endpoint/Endpoint.kt takes (app.uri.ResourceUri, EMPTY) and its parser
// (Validator.parse: a reference resolved against a base), over java.net.URI.
package app.uri

class ResourceUri(val uri: java.net.URI) {
    override fun toString(): String = uri.toString()
    override fun equals(other: Any?): Boolean = other is ResourceUri && other.uri == uri
    override fun hashCode(): Int = uri.hashCode()

    companion object {
        @JvmField val EMPTY = ResourceUri(java.net.URI(""))
    }
}

object Validator {
    @JvmStatic fun parse(base: ResourceUri, uri: String): ResourceUri = ResourceUri(base.uri.resolve(uri))
}
