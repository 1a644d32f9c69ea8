// Stand-in for the R8-merged class o_2 (several roles; add the other roles' members here). So far
// its role of libphonenumber's package-private BlockingMetadataBootstrappingGuard: the loader (d),
// parser (e), container (f) and loaded files (g) the code sets; phonenumbers.PhoneNumbers hands
// the loader on to the library. Its role in the OTP screen's view model (app.auth.ResetPasswordViewModel):
// the countdown's coroutine scope (d), timer state flow (e, f) and running job (g). So the fields are
// untyped, as R8 left them.
package com.google.firebase.messaging

import com.google.i18n.phonenumbers.MetadataLoader
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import metadatastore.MetadataCache

class o_2 {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}
