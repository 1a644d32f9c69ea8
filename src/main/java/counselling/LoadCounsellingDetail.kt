/*
 * Declares a CounsellingLandingEvent subclass, imported under the alias ScreenHelpers, that
 * carries one slug string.
 */
package counselling

import counselling.CounsellingLandingEvent as ScreenHelpers

data class LoadCounsellingDetail(val slug:String): ScreenHelpers()
