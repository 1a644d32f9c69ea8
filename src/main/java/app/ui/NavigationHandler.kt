/*
 * Serves as one navigation callback whose behaviour is fixed by the index given at construction.
 * Most indices treat the argument as a NavOptionsBuilder and pop up to the host's current graph
 * id, each with its own popUpTo configuration lambda. Index 8 hands a chosen country back to the
 * previous screen, and 26 returns to the previous screen with a back-stack key when passed true.
 * Each branch casts the argument without checking, so the caller must pass the type that matches
 * the index.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.auth.SemanticsActionLambda
import app.coursedetail2.SemanticsTagSetter
import app.ui2.CountryData
import navigation.PopUpToLambda as CallbackNavigation
import navigation.PopUpToLambda as LambdaDispatcher
import navigation.PopUpToLambda as NavOptionLambda
import navigation.PopUpToLambda as SemanticsLambda
import navigation.PopUpToLambda as TestTagLambda

class NavigationHandler
    (
    @JvmField val host: NavController,
    @JvmField val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        return when (index) {
            // Index 8 is left out of this list because it has its own branch, while 27, 28 and all
            // other values go to the later branches.
            0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> {
                val navigator = p1 as NavOptionsBuilder
                val graphId = host.graph.id
                // Among the indices that reach this point, only 25 falls to the else arm, so it
                // gets SemanticsLambda(29).
                val href = when (index) {
                    0 -> CallbackNavigation(5)
                    1 -> CallbackNavigation(15)
                    2 -> NavOptionLambda(24)
                    3 -> NavOptionLambda(25)
                    4 -> LambdaDispatcher(18)
                    5 -> LambdaDispatcher(22)
                    6 -> ScreenLambda(4)
                    7 -> ScreenLambda(7)
                    9 -> ScreenLambda(19)
                    10 -> ScreenLambda(20)
                    11 -> ScreenLambda(23)
                    12 -> ScreenLambda(22)
                    13 -> ScreenLambda(21)
                    14 -> ScreenLambda(24)
                    15 -> ScreenLambda(25)
                    16 -> SemanticsActionLambda(1)
                    17 -> ScreenLambda(28)
                    18 -> SemanticsActionLambda(2)
                    19 -> SemanticsTagSetter(8)
                    20 -> SemanticsTagSetter(22)
                    21 -> SemanticsTagSetter(26)
                    22 -> SemanticsLambda(1)
                    23 -> SemanticsLambda(2)
                    24 -> SemanticsLambda(23)
                    else -> SemanticsLambda(29)
                }
                // The cast gives the differently typed lambda classes one shared popUpTo call.
                navigator.popUpTo(graphId, href as (PopUpToBuilder) -> Unit)
                Unit
            }
            8 -> {
                val item = p1 as CountryData
                // Results go into the previous entry's SavedStateHandle so the screen below can
                // read them once this one is popped; with no previous entry nothing is stored, but
                // the pop still happens.
                val entry = host.previousBackStackEntry
                entry?.savedStateHandle?.let { s ->
                    s["countryShortCode"] = item.countryShortCode
                    s["countryPhoneCode"] = item.countryPhoneCode
                    s["countryName"] = item.countryName
                    s["isCountryBackPressed"] = false
                }
                host.popBackStack()
                Unit
            }
            26 -> {
                val b = p1 as Boolean
                // A false argument does nothing: it neither stores a key nor pops.
                if (b) {
                    val entry = host.previousBackStackEntry
                    entry?.savedStateHandle?.let { s ->
                        s["backStackKey"] = "Jobs"
                    }
                    host.popBackStack()
                }
                Unit
            }
            // Index 27, index 28 and the else branch differ only in the number passed to
            // TestTagLambda.
            27 -> {
                val navigator = p1 as NavOptionsBuilder
                val graphId = host.graph.id
                navigator.popUpTo(graphId, TestTagLambda(17))
                Unit
            }
            28 -> {
                val navigator = p1 as NavOptionsBuilder
                val graphId = host.graph.id
                navigator.popUpTo(graphId, TestTagLambda(21))
                Unit
            }
            else -> {
                (p1 as NavOptionsBuilder).popUpTo(host.graph.id, TestTagLambda(26))
                Unit
            }
        }
    }
}
