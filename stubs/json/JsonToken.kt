// Stand-in for the JSON tokens of the AWS SDK's JSON reader (not served; R8 merged their base into
// app.support.AppHelpers, kind 8, whose toString names them): only the tokens named.
package json

import app.support.AppHelpers

object BeginArrayToken : AppHelpers(8)
object EndArrayToken : AppHelpers(8)
object BeginObjectToken : AppHelpers(8)
object EndObjectToken : AppHelpers(8)
object NullToken : AppHelpers(8)
object EndDocumentToken : AppHelpers(8)
/** The Name token. */
class FilteredWebinarLoadContinuationImpl(@JvmField val value: String) : AppHelpers(8)
class StringToken(@JvmField val value: String) : AppHelpers(8)
class NumberToken(@JvmField val value: String) : AppHelpers(8)
class BoolToken(@JvmField val value: Boolean) : AppHelpers(8)
