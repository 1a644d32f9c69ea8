// Adapter: the library helpers the code calls under CommonUtils (libphonenumber's region map).
package common

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap

object CommonUtils {
    fun createRegionMap(): Map<Int, List<String>> = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
}
