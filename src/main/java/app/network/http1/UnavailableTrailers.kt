/*
 * A lambda that always throws, for bodies whose trailers cannot be read.
 */
package app.network.http1

val UnavailableTrailers = {
    throw IllegalStateException("trailers not available")
}
