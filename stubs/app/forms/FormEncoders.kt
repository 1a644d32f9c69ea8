// Stand-in for the sign-in SDK's form encoding, which R8 merged into the app's lambdas
// (app.ui.ViewCallbackLambda kind 2 joins a pair's encoded key and value with "=").
package app.forms

import app.model.ExistingItem
import java.net.URLEncoder

object FormEncoders {
    /** An item's text, form-url-encoded. */
    val encodableForm: (Any?) -> String = { URLEncoder.encode((it as ExistingItem).value, Charsets.UTF_8) }
}
