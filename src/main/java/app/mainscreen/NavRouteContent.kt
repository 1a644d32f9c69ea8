/*
 * Renders one navigation destination: the instance's caseIndex picks a screen, and that screen's
 * arguments are read from the back-stack entry's bundle. Missing values fall back to fixed
 * defaults or stay null, then go to the screen together with the shared NavHostController. Each
 * instance is invoked as a route's composable content and hands composition to composeItem with
 * the animated scope, composer and change flags. Only case 1 rewrites an argument before use,
 * mapping the requested listing type onto another type name.
 */
package app.mainscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.savedstate.getBoolean
import androidx.savedstate.getInt
import androidx.savedstate.getString
import app.core.CoreUtils
import app.counselling.ui.InitiateCallScreen
import app.counselling.ui.WebPageScreen
import app.dialogs.AlertDialogLibrary
import app.events.MobileManualEmailComposable
import app.events.SdkUtils
import app.forms.FullFormScreen
import app.home.HomeScaffold
import app.home.SearchComposable
import app.home.composeItem
import app.screens2.SettingsForm
import app.screens2.VideoPlayerScreen
import app.webview.WebViewScreen

// caseIndex selects which destination this instance renders; the screen is composed through
// composeItem, as the route's composable content.
class NavRouteContent(val navController: NavHostController, val caseIndex:Int) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The whole dispatch lives in the lambda given to composeItem; any caseIndex outside 0 to 11,
     * negatives included, falls through to the call-initiation screen.
     */
    override operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) = composeItem(p1, p3, p4) {
        when (caseIndex) {
            // Cases 0 and 3 both show HomeScaffold, but only case 0 passes true as its second
            // argument.
            0 -> HomeScaffold(navController, true)
            1 -> {

                // With no arguments bundle every read in this branch yields null, so type falls
                // back to TYPE_SEARCH and the other three values stay null.
                val type = p2.arguments?.getString("type") ?: "TYPE_SEARCH"
                val categorySlug =p2.arguments?.getString("categorySlug")
                val businessVertical =p2.arguments?.getString("businessVertical")
                val sectionName =p2.arguments?.getString("sectionName")
                // A search with a category becomes a popular-category listing; free/paid map by vertical
                val mappedType = if (type == "TYPE_SEARCH" && categorySlug != null) {
                    "TYPE_POPULAR_CATEGORY"
                }
                else if (type == "free") {
                    "TYPE_SPC_FREE_COURSE"
                }
                else if (type == "paid" && businessVertical == "EC") {
                    "TYPE_PAID_EC"
                }
                else if (type == "paid" && businessVertical == "EE") {
                    "TYPE_PAID_EE"
                }
                else{
                    // Reached for every other combination: for example, type paid with vertical EX
                    // or no vertical stays paid, and a search without a category stays
                    // TYPE_SEARCH.
                    type
                }
                // A null vertical is passed as an empty string, while categorySlug and sectionName
                // are passed on even when null.
                AlertDialogLibrary.WrapContent(
                    navController, mappedType,businessVertical?:"",categorySlug,sectionName
                )
            }
            2 -> {
                // Falls back to TOP_COURSE when the entry has no arguments bundle.
                val type = p2.arguments?.getString("type") ?: "TOP_COURSE"
                val sectionName =p2.arguments?.getString("sectionName")
                SearchComposable(navController, type, sectionName)
            }
            3 -> {
                HomeScaffold(navController)
            }
            4 -> {
                // A missing bundle gives an empty videoId rather than null, while origin and
                // extraData are passed on as null.
                val videoId = p2.arguments?.getString("videoId") ?: ""
                val origin=p2.arguments?.getString("origin")
                val extraData=p2.arguments?.getString("extraData")
                VideoPlayerScreen(navController, videoId,origin,extraData)
            }
            5 -> {
                // Falls back to true when the entry has no arguments bundle.
                val clear = p2.arguments?.getBoolean("clearTempVertical") ?: true
                MobileManualEmailComposable(navController, clear)
            }
            6 -> {
               // id and level are read as Int and, like the string fields below, become null when
               // the bundle is absent; all nine values are forwarded to the picker in the order
               // read.
               val id=p2.arguments?.getInt("id")
               val level=p2.arguments?.getInt("level")
                val degree=p2.arguments?.getString("degree")
                val schoolCollege=p2.arguments?.getString("schoolCollege")
                val specialization=p2.arguments?.getString("specialization")
                val year=p2.arguments?.getString("year")
                val marksObtained=p2.arguments?.getString("marksObtained")
                val totalMarks=p2.arguments?.getString("totalMarks")
                val cgpa=p2.arguments?.getString("cgpa")


                CoreUtils.BirthYearPicker(
                    navController,id,level,degree,schoolCollege,specialization,year,marksObtained,totalMarks,cgpa
                )
            }
            7 -> {
                val designation=p2.arguments?.getString("designation")
                val company=p2.arguments?.getString("company")
                val fromYear=p2.arguments?.getString("fromYear")
                val toYear=p2.arguments?.getString("toYear")
                // Without a bundle, currentlyWorking falls back to false, the checkbox flag to
                // true and updateIndex to -1.
                val isWorking=p2.arguments?.getBoolean("currentlyWorking") ?: false
                val isCurrentlyWorkingCheckBoxShow=p2.arguments?.getBoolean("isCurrentlyWorkingCheckBoxShow") ?: true
                val updateIndex=p2.arguments?.getInt("updateIndex") ?: -1
                val experienceList=p2.arguments?.getString("experienceList")
                SdkUtils.DateRangePickerScreen(
                    navController, designation,company,fromYear,toYear,isWorking,isCurrentlyWorkingCheckBoxShow,updateIndex,experienceList
                )
            }
            8 -> {
                val functional_area_ids = p2.arguments?.getString("functional_area_ids")

                // The functional_area_ids argument becomes the screen title, or an empty string
                // when it is null.
                SettingsForm(
                    screenTitle = functional_area_ids ?: "", navController = navController
                )
            }
            9 -> {
                // Cases 9 and 10 both take their cache key from the backStackKey argument; a null
                // url becomes an empty string.
                val url = p2.arguments?.getString("url") ?: ""
                val cacheKey = p2.arguments?.getString("backStackKey")
                // Without a bundle, caching and multiple windows default to enabled and back
                // navigation to disabled.
                val enableCaching = p2.arguments?.getBoolean("enableCaching") ?: true
                val allowMultipleWindow = p2.arguments?.getBoolean("allowMultipleWindow") ?: true
                val isBackNavigation = p2.arguments?.getBoolean("isBackNavigation") ?: false
                WebViewScreen(
                    navController,
                    url,
                    isBackNavigation,
                    enableCaching,
                    allowMultipleWindow,
                    cacheKey
                )
            }
            10 -> {
                val url = p2.arguments?.getString("url") ?: ""
                // Redirection and caching default to enabled; this screen receives no
                // multiple-window or back-navigation flags.
                val enableRedirection = p2.arguments?.getBoolean("enableRedirection") ?: true
                val enableCaching = p2.arguments?.getBoolean("enableCaching") ?: true
                val cacheKey = p2.arguments?.getString("backStackKey")
                WebPageScreen(navController, url,enableRedirection, enableCaching,cacheKey)
            }
            11 -> {
                FullFormScreen(navController)
            }
            else -> {
                InitiateCallScreen(navController)
            }
        }
    }
}
