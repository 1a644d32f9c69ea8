// Adapter for libphonenumber's DefaultMetadataDependenciesProvider under the name the code gives it.
package phonemetadata

import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider

object MetadataDependencies {
    val instance: DefaultMetadataDependenciesProvider get() = DefaultMetadataDependenciesProvider.getInstance()
}

val DefaultMetadataDependenciesProvider.fileNameProvider: PhoneMetadataFileNameProvider
    get() = phoneNumberMetadataFileNameProvider
