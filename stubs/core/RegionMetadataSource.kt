// Stand-in for libphonenumber's MetadataSourceImpl as the code builds it field by field (file name
// provider and bootstrapping guard); phonenumbers.PhoneNumbers hands it on to the library.
package core

import com.google.firebase.messaging.o_2
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider

class RegionMetadataSource {
    var fileNameProvider: PhoneMetadataFileNameProvider? = null
    var metadataBootstrap: o_2? = null
}
