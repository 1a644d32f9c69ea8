// Adapter for libphonenumber's PhoneNumberUtil as the code names it: the shared instance and logger,
// and its construction from a metadata source, handed on to PhoneNumberUtil.createInstance with the
// source's metadata loader (the library builds the same metadata source and region map itself).
package phonenumbers

import com.google.i18n.phonenumbers.PhoneNumberUtil
import core.RegionMetadataSource
import java.util.logging.Logger

class PhoneNumbers private constructor() {
    companion object {
        @JvmField val logger: Logger = Logger.getLogger(PhoneNumberUtil::class.java.name)
        @JvmField var instance: PhoneNumberUtil? = null
    }
}

@Suppress("UNUSED_PARAMETER")
fun PhoneNumbers(metadataSource: RegionMetadataSource, regionMap: Map<Int, List<String>>): PhoneNumberUtil =
    PhoneNumberUtil.createInstance(metadataSource.metadataBootstrap!!.d as com.google.i18n.phonenumbers.MetadataLoader)
