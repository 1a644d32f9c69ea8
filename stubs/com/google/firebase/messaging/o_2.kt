// Stand-in for the R8-merged class o_2 (several roles; add the other roles' members here). So far
// its role of libphonenumber's package-private BlockingMetadataBootstrappingGuard: the loader (d),
// parser (e), container (f) and loaded files (g) the code sets; phonenumbers.PhoneNumbers hands
// the loader on to the library.
package com.google.firebase.messaging

import com.google.i18n.phonenumbers.MetadataLoader
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import metadatastore.MetadataCache

class o_2 {
    @JvmField var d: MetadataLoader? = null
    @JvmField var e: MetadataParser? = null
    @JvmField var f: MetadataCache? = null
    @JvmField var g: MutableMap<String, String>? = null
}
