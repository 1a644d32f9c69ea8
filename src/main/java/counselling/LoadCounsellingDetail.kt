package counselling

import F4.ScreenHelpers

/**
 * As a data class, two loads with the same slug compare equal.
 */
data class LoadCounsellingDetail(val slug:String): ScreenHelpers()
