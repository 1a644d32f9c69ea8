/*
 * Request target made of a URI, optional headers and HTTP attributes; the shorter constructors use
 * no headers and DefaultHttpAttributes.
 */
package network.endpoint

import app.http2.DefaultHttpAttributes
import app.http2.Headers
import app.http2.HttpAttributes
import app.uri.ResourceUri
import app.uri.Validator

data class Endpoint(
  val uri: ResourceUri,
  val headers: Headers?,
  val attributes: HttpAttributes
) {
  constructor(uri: ResourceUri) : this(uri, null, DefaultHttpAttributes)

  /**
   * The string form is parsed against ResourceUri.EMPTY.
   */
  constructor(uri: String) : this(Validator.parse(ResourceUri.EMPTY, uri))
}
