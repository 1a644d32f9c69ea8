/*
 * Builds the app's navigation graph or updates a course's wishlist flag, choosing the path from
 * `kind`, which is fixed at construction. For kind 0 the argument is cast to G_2. Each route
 * string is assembled from a base name plus `{name}` query placeholders and handed to C0.c_2.i
 * with its argument declarations, optional deep-link templates and a content wrapper that holds
 * `navController` (and often `showSnackBar`). Related routes are first collected in nested G_2
 * instances that share the root's `g`; each is built and appended to the root's `i`. For other
 * kinds the argument is a Boolean written into a course's `isWishListed.value`, and `flag` decides
 * whether a `RecomposeEvent` is then sent. The three constructor fields mean different things per
 * kind, so a creator that passes objects of the wrong types gets a ClassCastException on the first
 * cast.
 */
package app

import Mc.t_2
import app.home.CounsellingNavGraph
import app.home.HomeEventHandler
import app.home.RecomposeEvent
import app.coursedetail2.verifyRoutes
import app.jobflow.JobFlowRoutes
import app.jobflow.ui.ComposeRouteHandler
import app.jobflow.ui.FormComposable
import app.jobflow.ui.ScreenComposable
import app.jobflow.ui.WebinarRouteHandler
import app.mainscreen.NavRouteContent
import app.jobs.ScreenEventHandler as NavGraphContent
import app.navigation.routes.RouteDefinitions
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import v3.G_2
import v3.J_2
import androidx.navigation.NavType
import v3.a
import v3.g
import v3.i
import v3.w_2

// Kind 0 builds the NavHost graph; kinds 1 and 2 update a course's wishlist state.
class NavHostLambda(
    val receiver: Any?,
    val flag: Boolean,
    val callback: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit on every path; the work is all side effects on the objects cast from `value`,
     * `receiver` and `callback`. The casts come first in each branch. A wrongly typed argument
     * therefore throws before anything is registered or written. For example, kind 0 with a
     * `receiver` that is not a J_2 fails at the second cast, and nothing has been added to the
     * builder yet.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 registers everything in one pass, in source order. Routes meant for a nested
        // group are added to that group's own G_2 and reach the root only when its `build()`
        // result is passed to `destinations.add`.
        0 -> {
            // `run` only scopes the many locals of this branch; its last expression, `Unit`,
            // becomes the branch result.
            kotlin.run {
                // The root builder that every root-level registration below writes into; its `g`
                // and `i` are read further down for the nested graphs.
                val navGraphBuilder = value as G_2
                // `navController` is passed to every content wrapper and route helper in this
                // branch. That is how each screen gets the controller it navigates with.
                val navController = receiver as J_2
                // `showSnackBar` is passed to FormComposable, ComposeRouteHandler,
                // WebinarRouteHandler, CounsellingNavGraph, JobFlowRoutes and the aliased handler.
                // ScreenComposable and NavRouteContent get only `navController`.
                val showSnackBar = callback as DispatchLambda
                // In this branch `flag` only picks the first string handed with the "auth" group:
                // true gives "login_screen", false gives "intro_screen". Nothing else in kind 0
                // reads `flag`.
                val startDestination = if (flag) "login_screen" else "intro_screen"
                // `NavGraphContent` is app.jobs.ScreenEventHandler under an import alias, built
                // here with 7 first. The auth group uses C0.c_2.q with a start string and a group
                // name, the same shape used later for "change_pass" and "counselling".
                C0.c_2.q(navGraphBuilder, startDestination, "auth", NavGraphContent(7, navController, showSnackBar))
                // A fixed route with no query part. It passes null for both the argument list and
                // the deep links and ends with 254, as every call in this file does that passes
                // null for both.
                C0.c_2.i(
                    navGraphBuilder,
                    "country_list_screen",
                    null,
                    null,
                    h0.b_2(ScreenComposable(navController, 1), true, 845450382),
                    254,
                )

                // Both NavType values are read once here. Every argument declaration below assigns
                // one of these two locals to `f`, so swapping a type means changing the local it
                // refers to.
                val stringType = NavType.StringType
                val booleanType = NavType.BoolType

                // These thirteen names become the query placeholders of the authentication route.
                // The argument array below declares the same thirteen names, with maskUserName
                // listed before migrationState; the names, not the positions, are what line up.
                val authArgNames = arrayOf(
                    "countryName", "countryPhoneCode", "countryShortCode", "pinCode", "emailPhone", "isUserExist",
                    "userStatus", "inputType", "duplicateAccounts", "isV", "migrationState", "maskUserName", "googleEmail",
                )
                // The base text starts the builder. Every query pair is appended to it in the loop
                // that follows.
                val authRouteBuilder = StringBuilder("authentication_screen")
                // Appends "?" before the first name and "&" before each later one, each pair
                // shaped name={name}. With the first two names this gives
                // "authentication_screen?countryName={countryName}&countryPhoneCode={countryPhoneCode}",
                // and so on through googleEmail. A duplicated name would simply produce a
                // duplicated pair.
                authArgNames.forEachIndexed { index, name ->
                    authRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                // The finished string is the exact route text registered below. A navigation call
                // that targets this screen has to fill in the same placeholder names.
                val authRoute = authRouteBuilder.toString()
                // Registers the authentication route with its argument array and no deep links,
                // rendered through FormComposable variant 1. It ends with 252, as every call here
                // does that has an argument list but null deep links.
                C0.c_2.i(
                    navGraphBuilder,
                    authRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("countryName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryPhoneCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryShortCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("pinCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("emailPhone", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2(
                                "isUserExist",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // Boolean arguments use the `let` form rather than `apply`.
                                    // `H(false)` has to be called on the outer object from
                                    // f4.b_2(29), while `f` and `c()` belong to its `e`. An
                                    // `apply` on `e` alone could not reach `H`.
                                    argBuilder.H(false)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2("userStatus", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("inputType", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("duplicateAccounts", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2(
                                "isV",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // Same `let` shape as isUserExist, with `f` set to booleanType
                                    // and `H(false)` called before `c()` is read.
                                    argBuilder.H(false)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2(
                                "maskUserName",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // maskUserName is the third Boolean in this route built the
                                    // same way. Its placeholder comes after migrationState in the
                                    // route text even though it is declared before it here.
                                    argBuilder.H(false)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2("migrationState", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("googleEmail", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(FormComposable(navController, showSnackBar, 1), true, -1022441993),
                    252,
                )

                // Eight OTP placeholders. In the array below only otpVerificationType and
                // emailPhone are declared without setting `d`; the other six set `d = true`.
                val otpArgNames = arrayOf(
                    "otpVerificationType", "countryName", "countryPhoneCode", "countryShortCode", "emailPhone",
                    "password", "destination", "secondaryDetails",
                )
                // The base text is kept exactly as written, because the registered route is this
                // string plus the query pairs appended below.
                val otpRouteBuilder = StringBuilder("otp_verificaion_screen")
                // Same "?" then "&" assembly, giving
                // "otp_verificaion_screen?otpVerificationType={otpVerificationType}&countryName={countryName}&…&secondaryDetails={secondaryDetails}".
                otpArgNames.forEachIndexed { index, name ->
                    otpRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val otpRoute = otpRouteBuilder.toString()
                // Registers the OTP route through FormComposable variant 2, with no deep links.
                C0.c_2.i(
                    navGraphBuilder,
                    otpRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("otpVerificationType", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("countryName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryPhoneCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryShortCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("emailPhone", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("password", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("destination", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("secondaryDetails", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(FormComposable(navController, showSnackBar, 2), true, -737306090),
                    252,
                )

                // Six reset-password placeholders; emailPhone and otpCode are the two declared
                // below without `d = true`.
                val resetPasswordArgNames = arrayOf(
                    "countryName", "countryPhoneCode", "countryShortCode", "emailPhone", "secondaryDetails", "otpCode",
                )
                val resetPasswordRouteBuilder = StringBuilder("reset_password_screen")
                // Yields "reset_password_screen?countryName={countryName}&…&otpCode={otpCode}",
                // with "?" only before countryName.
                resetPasswordArgNames.forEachIndexed { index, name ->
                    resetPasswordRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val resetPasswordRoute = resetPasswordRouteBuilder.toString()
                // Uses FormComposable variant 3, the third of the three FormComposable variants
                // used in this file.
                C0.c_2.i(
                    navGraphBuilder,
                    resetPasswordRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("countryName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryPhoneCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryShortCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("emailPhone", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("secondaryDetails", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("otpCode", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(FormComposable(navController, showSnackBar, 3), true, -452170187),
                    252,
                )

                // The order here puts countryShortCode before countryPhoneCode, unlike the auth
                // and OTP routes. The placeholders still match the declarations below name for
                // name.
                val onBoardingArgNames = arrayOf("countryName", "countryShortCode", "countryPhoneCode", "emailPhone")
                val onBoardingRouteBuilder = StringBuilder("on_boarding_details_screen")
                // Produces
                // "on_boarding_details_screen?countryName={countryName}&countryShortCode={countryShortCode}&countryPhoneCode={countryPhoneCode}&emailPhone={emailPhone}".
                onBoardingArgNames.forEachIndexed { index, name ->
                    onBoardingRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val onBoardingRoute = onBoardingRouteBuilder.toString()
                // Registered with ScreenComposable variant 2. That wrapper gets only
                // `navController`, with no `showSnackBar`.
                C0.c_2.i(
                    navGraphBuilder,
                    onBoardingRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("countryName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryShortCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("countryPhoneCode", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("emailPhone", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ScreenComposable(navController, 2), true, -167034284),
                    252,
                )

                // Five placeholders for the success screen. normalText sets `d = false`
                // explicitly, the three other strings set it to true, and manualClose is a Boolean
                // built through `let`.
                val regSuccessArgNames = arrayOf("normalText", "subText", "highlightedText", "popBackValue", "manualClose")
                val regSuccessRouteBuilder = StringBuilder("reg_success_screen")
                regSuccessArgNames.forEachIndexed { index, name ->
                    regSuccessRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val regSuccessRoute = regSuccessRouteBuilder.toString()
                // Registers the success route with ScreenComposable variant 3 and no deep links.
                C0.c_2.i(
                    navGraphBuilder,
                    regSuccessRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("normalText", (f4.b_2(29).e as t_2).apply { f = stringType; d = false }.c()),
                            v3.e_2("subText", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("highlightedText", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("popBackValue", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2(
                                "manualClose",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // manualClose gets booleanType and `H(false)`, the same shape
                                    // the failure route repeats for its own manualClose.
                                    argBuilder.H(false)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                        ),
                    ),
                    null,
                    h0.b_2(ScreenComposable(navController, 3), true, 118101619),
                    252,
                )

                // Six placeholders; topText is the only one declared with `d = false`, mirroring
                // normalText on the success route.
                val failureArgNames = arrayOf("topText", "highlightedText", "bottomText", "note", "popBackValue", "manualClose")
                val failureRouteBuilder = StringBuilder("registration_failure_screen")
                failureArgNames.forEachIndexed { index, name ->
                    failureRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val failureRoute = failureRouteBuilder.toString()
                // The failure route uses ScreenComposable variant 4, the last of the four
                // ScreenComposable variants registered here.
                C0.c_2.i(
                    navGraphBuilder,
                    failureRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("topText", (f4.b_2(29).e as t_2).apply { f = stringType; d = false }.c()),
                            v3.e_2("highlightedText", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("bottomText", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("note", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("popBackValue", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2(
                                "manualClose",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // Same Boolean `let` shape as the success screen's
                                    // manualClose, again calling `H(false)`.
                                    argBuilder.H(false)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                        ),
                    ),
                    null,
                    h0.b_2(ScreenComposable(navController, 4), true, 403237522),
                    252,
                )

                // `g` from the root is handed to every nested G_2 built below, so all the nested
                // groups share the root's value.
                val navigatorProvider = navGraphBuilder.g
                // `i` from the root is where each nested group ends up. Nothing from a nested G_2
                // reaches it until that group's `build()` result is added.
                val destinations = navGraphBuilder.i

                // The home group is built with the strings "home_screen" and "home". The first
                // string matches the plain route registered at the second call below, not the
                // query route registered first.
                val homeNavGraph = G_2(navigatorProvider, "home_screen", "home")
                val homeArgNames = arrayOf("type")
                // Builds "home_screen?type={type}": with one name only the "?" branch of the loop
                // ever runs.
                val homeRouteBuilder = StringBuilder("home_screen")
                homeArgNames.forEachIndexed { index, name ->
                    homeRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val homeRoute = homeRouteBuilder.toString()
                // A one-argument list is wrapped with f4.e_2.q instead of bc.b_2.H(arrayOf(...)).
                // Every single-argument route in this file uses the same split.
                C0.c_2.i(
                    homeNavGraph,
                    homeRoute,
                    f4.e_2.q(
                        v3.e_2(
                            "type",
                            f4.b_2(29).let { argBuilder ->
                                (argBuilder.e as t_2).f = stringType
                                // `type` uses the `let` form so that `H` can be called with
                                // "TOP_COURSE" before `c()` is read, unlike the `apply`
                                // declarations that only set `f` and `d`.
                                argBuilder.H("TOP_COURSE")
                                (argBuilder.e as t_2).c()
                            },
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 13), true, 1196961541),
                    252,
                )
                // Same base text as the route above but with no query part, registered through
                // ComposeRouteHandler variant 14 instead of 13. Both strings therefore live in the
                // home group.
                C0.c_2.i(
                    homeNavGraph,
                    "home_screen",
                    null,
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 14), true, -1900244370),
                    254,
                )

                // A single Boolean placeholder, so the route becomes
                // "business_vertical_screen?clearTempVertical={clearTempVertical}".
                val businessVerticalArgNames = arrayOf("clearTempVertical")
                val businessVerticalRouteBuilder = StringBuilder("business_vertical_screen")
                businessVerticalArgNames.forEachIndexed { index, name ->
                    businessVerticalRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val businessVerticalRoute = businessVerticalRouteBuilder.toString()
                // Goes into the home group through NavRouteContent variant 5, again via the
                // one-element f4.e_2.q list.
                C0.c_2.i(
                    homeNavGraph,
                    businessVerticalRoute,
                    f4.e_2.q(
                        v3.e_2(
                            "clearTempVertical",
                            f4.b_2(29).let { argBuilder ->
                                (argBuilder.e as t_2).f = booleanType
                                // Unlike the Boolean arguments of the auth screens, this one calls
                                // `H(true)`.
                                argBuilder.H(true)
                                (argBuilder.e as t_2).c()
                            },
                        ),
                    ),
                    null,
                    h0.b_2(NavRouteContent(navController, 5), true, 1357712525),
                    252,
                )

                // This builds
                // "home_search?type={type}&categorySlug={categorySlug}&businessVertical={businessVertical}&sectionName={sectionName}".
                val searchArgNames = arrayOf("type", "categorySlug", "businessVertical", "sectionName")
                // The four names above are appended in that order. This order, not the order of
                // declarations, fixes where each placeholder sits in the route text.
                val searchRouteBuilder = StringBuilder("home_search")
                searchArgNames.forEachIndexed { index, name ->
                    searchRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val searchRoute = searchRouteBuilder.toString()
                // Declared as a local rather than inline because it goes with the deep-link list
                // into the call below. `type` calls `H("TYPE_SEARCH")`, and the other three set `d
                // = true`.
                val searchArguments = bc.b_2.H(
                    arrayOf(
                        v3.e_2(
                            "type",
                            f4.b_2(29).let { argBuilder ->
                                (argBuilder.e as t_2).f = stringType
                                argBuilder.H("TYPE_SEARCH")
                                (argBuilder.e as t_2).c()
                            },
                        ),
                        v3.e_2("categorySlug", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        v3.e_2("businessVertical", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        v3.e_2("sectionName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                    ),
                )
                // Each deep-link block follows the same steps: create, store the template in `f`,
                // read it back, copy it into the `L2.n_2` held in `e`, then wrap it with `w_2`.
                val seeAllLink = f4.d_2(27)
                // The query key here is `coursetype`, while the braces hold `{type}` and
                // `{businessVertical}`. Those brace names are the ones that match arguments
                // declared for the search route.
                seeAllLink.f = "exampleapp://course/see-all?coursetype={type}&businessVertical={businessVertical}"
                // The template is read back as `String?`. A null read-back stops the whole graph
                // build with the IllegalStateException message shown.
                val seeAllUri = seeAllLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                // The read-back string is copied into the `e` field of the `L2.n_2` held by the
                // link object, and the `w_2` below is built from that copy.
                val seeAllLinkBuilder = seeAllLink.e as L2.n_2
                seeAllLinkBuilder.e = seeAllUri
                // `w_2` gets the string and two nulls. The result becomes a one-element list
                // through f4.e_2.q, the same wrapper used for single arguments.
                val seeAllDeepLinks = f4.e_2.q(w_2(seeAllLinkBuilder.e, null, null))
                // Arguments and deep links are both present here, and the call ends with 248, as
                // every call in this file does that passes both.
                C0.c_2.i(
                    homeNavGraph,
                    searchRoute,
                    searchArguments,
                    seeAllDeepLinks,
                    h0.b_2(NavRouteContent(navController, 1), true, 320702124),
                    248,
                )

                // This builds "common_see_all?type={type}&sectionName={sectionName}".
                val commonSeeAllArgNames = arrayOf("type", "sectionName")
                val commonSeeAllRouteBuilder = StringBuilder("common_see_all")
                commonSeeAllArgNames.forEachIndexed { index, name ->
                    commonSeeAllRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val commonSeeAllRoute = commonSeeAllRouteBuilder.toString()
                // `type` calls `H("TOP_COURSE")`, the same string used for the home route's
                // `type`. sectionName is the only other argument and sets `d = true`.
                val commonSeeAllArguments = bc.b_2.H(
                    arrayOf(
                        v3.e_2(
                            "type",
                            f4.b_2(29).let { argBuilder ->
                                (argBuilder.e as t_2).f = stringType
                                argBuilder.H("TOP_COURSE")
                                (argBuilder.e as t_2).c()
                            },
                        ),
                        v3.e_2("sectionName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                    ),
                )
                // This template has no braces, so none of the arguments declared above are filled
                // from the link text.
                val topCoursesLink = f4.d_2(27)
                topCoursesLink.f = "exampleapp://course/see-all/top-courses"
                val topCoursesUri = topCoursesLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val topCoursesLinkBuilder = topCoursesLink.e as L2.n_2
                topCoursesLinkBuilder.e = topCoursesUri
                // Like the other blocks, this yields a list holding one `w_2`, which the next call
                // receives in its fourth position.
                val topCoursesDeepLinks = f4.e_2.q(w_2(topCoursesLinkBuilder.e, null, null))
                // Registers common_see_all with both arguments and the top-courses link, through
                // NavRouteContent variant 2.
                C0.c_2.i(
                    homeNavGraph,
                    commonSeeAllRoute,
                    commonSeeAllArguments,
                    topCoursesDeepLinks,
                    h0.b_2(NavRouteContent(navController, 2), true, -716308277),
                    248,
                )
                // A fixed home-group route with no query part and no deep link, shown by
                // NavRouteContent variant 3.
                C0.c_2.i(
                    homeNavGraph,
                    "blog_see_all",
                    null,
                    null,
                    h0.b_2(NavRouteContent(navController, 3), true, -1753318678),
                    254,
                )

                // Three placeholders. videoId sets `d = false` while origin and extraData set `d =
                // true`.
                val videoArgNames = arrayOf("videoId", "origin", "extraData")
                val videoRouteBuilder = StringBuilder("youtube_screen")
                videoArgNames.forEachIndexed { index, name ->
                    videoRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val videoRoute = videoRouteBuilder.toString()
                // The last route added to the home group before it is built, shown through
                // NavRouteContent variant 4.
                C0.c_2.i(
                    homeNavGraph,
                    videoRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("videoId", (f4.b_2(29).e as t_2).apply { f = stringType; d = false }.c()),
                            v3.e_2("origin", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("extraData", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(NavRouteContent(navController, 4), true, 1504638217),
                    252,
                )
                // `build()` runs only after all six home-group registrations above, and its result
                // is appended to the root's `i`.
                destinations.add(homeNavGraph.build())

                // The second C0.c_2.q group, built with CounsellingNavGraph variant 1; the
                // counselling group at the end of this branch uses variant 2.
                C0.c_2.q(navGraphBuilder, "change_pass_screen", "change_pass", CounsellingNavGraph(navController, showSnackBar, 1))

                // The profile group is built with "profile_page_screen" and "view_profile". Only
                // the route named by the first string is registered inside it.
                val profilePageNavGraph = G_2(navigatorProvider, "profile_page_screen", "view_profile")
                val profilePageLink = f4.d_2(27)
                // A template with no braces: the link carries no values into arguments, and the
                // route below declares none.
                profilePageLink.f = "exampleapp://profile/profile-page"
                val profilePageUri = profilePageLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val profilePageLinkBuilder = profilePageLink.e as L2.n_2
                profilePageLinkBuilder.e = profilePageUri
                val profilePageDeepLinks = f4.e_2.q(w_2(profilePageLinkBuilder.e, null, null))
                // Null arguments with a deep-link list end in 250, as every such call in this file
                // does.
                C0.c_2.i(
                    profilePageNavGraph,
                    "profile_page_screen",
                    null,
                    profilePageDeepLinks,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 21), true, 691219263),
                    250,
                )
                // Built right after its single route, before view_profile_screen is registered on
                // the root.
                destinations.add(profilePageNavGraph.build())
                // Registered on the root builder, not in profilePageNavGraph, even though that
                // group's second string is "view_profile".
                C0.c_2.i(
                    navGraphBuilder,
                    "view_profile_screen",
                    null,
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 22), true, -291265532),
                    254,
                )

                // The refer-a-friend link is attached to a root-level route, not to a nested
                // group.
                val referLink = f4.d_2(27)
                referLink.f = "exampleapp://profile/refer-a-friend"
                val referUri = referLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val referLinkBuilder = referLink.e as L2.n_2
                referLinkBuilder.e = referUri
                val referDeepLinks = f4.e_2.q(w_2(referLinkBuilder.e, null, null))
                // refer_earn_screen has no arguments, so the link's fixed path only selects the
                // screen; content comes from NavRouteContent variant 11.
                C0.c_2.i(
                    navGraphBuilder,
                    "refer_earn_screen",
                    null,
                    referDeepLinks,
                    h0.b_2(NavRouteContent(navController, 11), true, 1948999725),
                    250,
                )
                // A plain root route shown through NavRouteContent variant 12, with no arguments
                // or deep links.
                C0.c_2.i(
                    navGraphBuilder,
                    "wishlist_screen",
                    null,
                    null,
                    h0.b_2(NavRouteContent(navController, 12), true, 291993484),
                    254,
                )

                // Another brace-free template, attached below to the root-level "my_payments"
                // route.
                val paymentsLink = f4.d_2(27)
                paymentsLink.f = "exampleapp://my-payments"
                val paymentsUri = paymentsLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val paymentsLinkBuilder = paymentsLink.e as L2.n_2
                paymentsLinkBuilder.e = paymentsUri
                val paymentsDeepLinks = f4.e_2.q(w_2(paymentsLinkBuilder.e, null, null))
                // The payments route takes no arguments, so ComposeRouteHandler variant 23 gets
                // only the controller and snackbar callback passed to it.
                C0.c_2.i(
                    navGraphBuilder,
                    "my_payments",
                    null,
                    paymentsDeepLinks,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 23), true, -1365012757),
                    250,
                )
                // A plain root route through ComposeRouteHandler variant 24, the last fixed route
                // before the course-details group.
                C0.c_2.i(
                    navGraphBuilder,
                    "rate_app_screen",
                    null,
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 24), true, 1272948298),
                    254,
                )

                // The course-details group is built with "course-details" and "course". The first
                // string is also the base text of the query route registered first inside it.
                val courseDetailsNavGraph = G_2(navigatorProvider, "course-details", "course")
                val courseDetailsArgNames = arrayOf("courseType", "slug", "queryParams")
                val courseDetailsRouteBuilder = StringBuilder("course-details")
                // Gives
                // "course-details?courseType={courseType}&slug={slug}&queryParams={queryParams}".
                courseDetailsArgNames.forEachIndexed { index, name ->
                    courseDetailsRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val courseDetailsRoute = courseDetailsRouteBuilder.toString()
                // courseType uses the `let` form with `H`, while slug and queryParams use `apply`
                // and set `d = true`.
                val courseDetailsArguments = bc.b_2.H(
                    arrayOf(
                        v3.e_2(
                            "courseType",
                            f4.b_2(29).let { argBuilder ->
                                (argBuilder.e as t_2).f = stringType
                                argBuilder.H("")
                                (argBuilder.e as t_2).c()
                            },
                        ),
                        v3.e_2("slug", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                    ),
                )
                val courseDetailsLink = f4.d_2(27)
                // The link fills courseType and slug from its query. queryParams has no brace in
                // the template, so a link-opened screen gets it only through its argument
                // declaration.
                courseDetailsLink.f = "exampleapp://course/course-details?courseType={courseType}&slug={slug}"
                val courseDetailsUri = courseDetailsLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val courseDetailsLinkBuilder = courseDetailsLink.e as L2.n_2
                courseDetailsLinkBuilder.e = courseDetailsUri
                val courseDetailsDeepLinks = f4.e_2.q(w_2(courseDetailsLinkBuilder.e, null, null))
                // Route, arguments and deep link together, ending with 248 and rendered by
                // ComposeRouteHandler variant 12.
                C0.c_2.i(
                    courseDetailsNavGraph,
                    courseDetailsRoute,
                    courseDetailsArguments,
                    courseDetailsDeepLinks,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 12), true, 1728628272),
                    248,
                )

                // The same ten names, in the same order, as the enquiry route below, so both
                // routes take identical placeholders.
                val enrollNowArgNames = arrayOf(
                    "programNumber", "business", "courseBrand", "courseName", "expectedSalary", "courseDuration",
                    "category", "courseStart", "coursePrice", "queryParams",
                )
                val enrollNowRouteBuilder = StringBuilder("enroll_now_screen")
                enrollNowArgNames.forEachIndexed { index, name ->
                    enrollNowRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val enrollNowRoute = enrollNowRouteBuilder.toString()
                // In this list business is the only argument without `d = true`; programNumber
                // sets it.
                C0.c_2.i(
                    courseDetailsNavGraph,
                    enrollNowRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("programNumber", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("business", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("courseBrand", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("courseName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("expectedSalary", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("courseDuration", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("category", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("courseStart", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("coursePrice", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 10), true, 204525543),
                    252,
                )

                // Identical names to the enroll route; only the base text and the declarations
                // below differ.
                val enquiryNowArgNames = arrayOf(
                    "programNumber", "business", "courseBrand", "courseName", "expectedSalary", "courseDuration",
                    "category", "courseStart", "coursePrice", "queryParams",
                )
                val enquiryNowRouteBuilder = StringBuilder("enquiry_now_screen")
                enquiryNowArgNames.forEachIndexed { index, name ->
                    enquiryNowRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val enquiryNowRoute = enquiryNowRouteBuilder.toString()
                // Here both programNumber and business are declared without `d`, while the enroll
                // route sets `d = true` on programNumber.
                C0.c_2.i(
                    courseDetailsNavGraph,
                    enquiryNowRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("programNumber", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("business", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("courseBrand", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("courseName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("expectedSalary", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("courseDuration", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("category", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("courseStart", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("coursePrice", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 11), true, -1878025816),
                    252,
                )
                // The enrol form's Verify buttons open verify_phone / verify_email: the code screen for the form's value.
                courseDetailsNavGraph.verifyRoutes(navController)
                // Built after `verifyRoutes`, so whatever that extension added to
                // courseDetailsNavGraph is part of the group handed to `destinations`.
                destinations.add(courseDetailsNavGraph.build())

                // The group's first string is "lms_webview_screen", the bare base of the query
                // route registered second inside it.
                val myLearningNavGraph = G_2(navigatorProvider, "lms_webview_screen", "my_learning")
                // Three placeholders, all declared below as plain strings without `d`.
                val paymentDetailsArgNames = arrayOf("programNo", "businessType", "feesType")
                val paymentDetailsRouteBuilder = StringBuilder("payment_details_screen")
                paymentDetailsArgNames.forEachIndexed { index, name ->
                    paymentDetailsRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val paymentDetailsRoute = paymentDetailsRouteBuilder.toString()
                // Registered with ComposeRouteHandler variant 20 and no deep links.
                C0.c_2.i(
                    myLearningNavGraph,
                    paymentDetailsRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("programNo", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("businessType", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("feesType", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 20), true, 1685307941),
                    252,
                )

                // Five placeholders; three of them (isBackNavigation, enableCaching,
                // allowMultipleWindow) are Booleans built through `let`.
                val lmsWebArgNames = arrayOf("url", "isBackNavigation", "enableCaching", "allowMultipleWindow", "backStackKey")
                val lmsWebRouteBuilder = StringBuilder("lms_webview_screen")
                lmsWebArgNames.forEachIndexed { index, name ->
                    lmsWebRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val lmsWebRoute = lmsWebRouteBuilder.toString()
                // url is declared without `d` and backStackKey with `d = true`; the three Booleans
                // sit between them.
                C0.c_2.i(
                    myLearningNavGraph,
                    lmsWebRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("url", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2(
                                "isBackNavigation",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // isBackNavigation calls `H(false)`, the only one of the three
                                    // Booleans here that does not use `true`.
                                    argBuilder.H(false)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2(
                                "enableCaching",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // enableCaching calls `H(true)`; the webview route below
                                    // declares an argument of the same name the same way.
                                    argBuilder.H(true)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2(
                                "allowMultipleWindow",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // allowMultipleWindow appears only on this route and calls
                                    // `H(true)`.
                                    argBuilder.H(true)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2("backStackKey", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(NavRouteContent(navController, 9), true, 890851342),
                    252,
                )

                // Four placeholders that share url, enableCaching and backStackKey with the route
                // above, plus enableRedirection.
                val webViewArgNames = arrayOf("url", "enableRedirection", "enableCaching", "backStackKey")
                val webViewRouteBuilder = StringBuilder("webview_screen")
                webViewArgNames.forEachIndexed { index, name ->
                    webViewRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val webViewRoute = webViewRouteBuilder.toString()
                // Registered in the same group through NavRouteContent variant 10.
                C0.c_2.i(
                    myLearningNavGraph,
                    webViewRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("url", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2(
                                "enableRedirection",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // enableRedirection calls `H(true)`.
                                    argBuilder.H(true)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2(
                                "enableCaching",
                                f4.b_2(29).let { argBuilder ->
                                    (argBuilder.e as t_2).f = booleanType
                                    // Same shape and value as enableCaching on lms_webview_screen.
                                    argBuilder.H(true)
                                    (argBuilder.e as t_2).c()
                                },
                            ),
                            v3.e_2("backStackKey", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(NavRouteContent(navController, 10), true, -2109697107),
                    252,
                )
                // Both webview routes and payment details go into the root's `i` together as one
                // built group.
                destinations.add(myLearningNavGraph.build())

                // The jobs group is built with "jobs_wishlist_screen" and "jobs". The first string
                // is also the exact plain route registered first inside it.
                val jobNavGraph = G_2(navigatorProvider, "jobs_wishlist_screen", "jobs")
                C0.c_2.i(
                    jobNavGraph,
                    "jobs_wishlist_screen",
                    null,
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 17), true, 1783861797),
                    254,
                )

                // The route text puts emptyPreferredLocation before emptySkills; the declarations
                // below list them the other way round, and the names still match.
                val buildProfileArgNames = arrayOf("recommended", "navigateToHome", "emptyPreferredLocation", "emptySkills")
                val buildProfileRouteBuilder = StringBuilder("build_your_profile")
                buildProfileArgNames.forEachIndexed { index, name ->
                    buildProfileRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val buildProfileRoute = buildProfileRouteBuilder.toString()
                // All four arguments are Booleans with `d = false` and use `apply`, so none of
                // them call `H`.
                C0.c_2.i(
                    jobNavGraph,
                    buildProfileRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("recommended", (f4.b_2(29).e as t_2).apply { f = booleanType; d = false }.c()),
                            v3.e_2("navigateToHome", (f4.b_2(29).e as t_2).apply { f = booleanType; d = false }.c()),
                            v3.e_2("emptySkills", (f4.b_2(29).e as t_2).apply { f = booleanType; d = false }.c()),
                            v3.e_2("emptyPreferredLocation", (f4.b_2(29).e as t_2).apply { f = booleanType; d = false }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 18), true, -1313344114),
                    252,
                )

                // One placeholder: "all_skills?skill_ids={skill_ids}".
                val allSkillsArgNames = arrayOf("skill_ids")
                val allSkillsRouteBuilder = StringBuilder("all_skills")
                allSkillsArgNames.forEachIndexed { index, name ->
                    allSkillsRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val allSkillsRoute = allSkillsRouteBuilder.toString()
                C0.c_2.i(
                    jobNavGraph,
                    allSkillsRoute,
                    f4.e_2.q(v3.e_2("skill_ids", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c())),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 19), true, 1944612781),
                    252,
                )

                // One placeholder:
                // "all_functional_areas?functional_area_ids={functional_area_ids}", shown by
                // NavRouteContent variant 8.
                val functionalAreasArgNames = arrayOf("functional_area_ids")
                val functionalAreasRouteBuilder = StringBuilder("all_functional_areas")
                functionalAreasArgNames.forEachIndexed { index, name ->
                    functionalAreasRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val functionalAreasRoute = functionalAreasRouteBuilder.toString()
                C0.c_2.i(
                    jobNavGraph,
                    functionalAreasRoute,
                    f4.e_2.q(v3.e_2("functional_area_ids", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c())),
                    null,
                    h0.b_2(NavRouteContent(navController, 8), true, 907602380),
                    252,
                )

                // city_ids is a string and is_build_profile a Boolean, both declared with `d =
                // false`.
                val jobLocationArgNames = arrayOf("city_ids", "is_build_profile")
                val jobLocationRouteBuilder = StringBuilder("job_location")
                jobLocationArgNames.forEachIndexed { index, name ->
                    jobLocationRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val jobLocationRoute = jobLocationRouteBuilder.toString()
                C0.c_2.i(
                    jobNavGraph,
                    jobLocationRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("city_ids", (f4.b_2(29).e as t_2).apply { f = stringType; d = false }.c()),
                            v3.e_2("is_build_profile", (f4.b_2(29).e as t_2).apply { f = booleanType; d = false }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 16), true, -129408021),
                    252,
                )
                // The jobs group is closed here. Everything registered after this point lands
                // elsewhere.
                destinations.add(jobNavGraph.build())
                // JobFlowRoutes gets the root builder rather than jobNavGraph, and it runs after
                // the jobs group has already been built.
                JobFlowRoutes.jobFlowGraph(navGraphBuilder, navController, showSnackBar)

                // The webinar group is built with "webinar-details" and "webinars". The first
                // string is also the base text of the route registered first.
                val webinarNavGraph = G_2(navigatorProvider, "webinar-details", "webinars")
                val webinarDetailsArgNames = arrayOf("slug", "queryParams")
                val webinarDetailsRouteBuilder = StringBuilder("webinar-details")
                webinarDetailsArgNames.forEachIndexed { index, name ->
                    webinarDetailsRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val webinarDetailsRoute = webinarDetailsRouteBuilder.toString()
                // slug sets `d = false`, matching the `{slug}` brace in the link below;
                // queryParams sets `d = true` and is not in the link.
                val webinarDetailsArguments = bc.b_2.H(
                    arrayOf(
                        v3.e_2("slug", (f4.b_2(29).e as t_2).apply { f = stringType; d = false }.c()),
                        v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                    ),
                )
                val webinarDetailsLink = f4.d_2(27)
                // Only slug is carried by this template.
                webinarDetailsLink.f = "exampleapp://webinars/webinar-details?slug={slug}"
                val webinarDetailsUri = webinarDetailsLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val webinarDetailsLinkBuilder = webinarDetailsLink.e as L2.n_2
                webinarDetailsLinkBuilder.e = webinarDetailsUri
                val webinarDetailsDeepLinks = f4.e_2.q(w_2(webinarDetailsLinkBuilder.e, null, null))
                // Registered with arguments and the link, ending in 248, through
                // ComposeRouteHandler variant 27.
                C0.c_2.i(
                    webinarNavGraph,
                    webinarDetailsRoute,
                    webinarDetailsArguments,
                    webinarDetailsDeepLinks,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 27), true, -781167363),
                    248,
                )

                // Ten registration placeholders; the list below declares slug without `d` and the
                // other nine with `d = true`.
                val webinarRegistrationArgNames = arrayOf(
                    "slug", "webinarId", "webinarName", "webinarType", "zoomAccountId", "programId",
                    "businessVertical", "webinarFormField", "qualificationCriteria", "queryParams",
                )
                val webinarRegistrationRouteBuilder = StringBuilder("webinar_registration")
                webinarRegistrationArgNames.forEachIndexed { index, name ->
                    webinarRegistrationRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val webinarRegistrationRoute = webinarRegistrationRouteBuilder.toString()
                // Registered with WebinarRouteHandler, the one wrapper here built from
                // `navController` and `showSnackBar` with no variant number.
                C0.c_2.i(
                    webinarNavGraph,
                    webinarRegistrationRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("slug", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("webinarId", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("webinarName", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("webinarType", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("zoomAccountId", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("programId", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("businessVertical", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("webinarFormField", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("qualificationCriteria", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(WebinarRouteHandler(navController, showSnackBar), true, -1188248154),
                    252,
                )
                // The webinar group holds the two routes above when built.
                destinations.add(webinarNavGraph.build())

                // The assessment group is built with "assessment_landing_screen" and "assessment";
                // it holds only the landing route.
                val assessmentNavGraph = G_2(navigatorProvider, "assessment_landing_screen", "assessment")
                val assessmentLandingArgNames = arrayOf("slug", "queryParams", "dynamicMobileHomeJson")
                val assessmentLandingRouteBuilder = StringBuilder("assessment_landing_screen")
                assessmentLandingArgNames.forEachIndexed { index, name ->
                    assessmentLandingRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val assessmentLandingRoute = assessmentLandingRouteBuilder.toString()
                // slug sets `d = false`, while queryParams and dynamicMobileHomeJson set `d =
                // true`.
                val assessmentLandingArguments = bc.b_2.H(
                    arrayOf(
                        v3.e_2("slug", (f4.b_2(29).e as t_2).apply { f = stringType; d = false }.c()),
                        v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        v3.e_2("dynamicMobileHomeJson", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                    ),
                )
                val assessmentLink = f4.d_2(27)
                // Only `{slug}` appears in the template, matching the landing route's slug
                // argument.
                assessmentLink.f = "exampleapp://assessment/assessment-details?slug={slug}"
                val assessmentUri = assessmentLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val assessmentLinkBuilder = assessmentLink.e as L2.n_2
                assessmentLinkBuilder.e = assessmentUri
                val assessmentDeepLinks = f4.e_2.q(w_2(assessmentLinkBuilder.e, null, null))
                // ComposeRouteHandler variant 0, the lowest variant number passed in this file.
                C0.c_2.i(
                    assessmentNavGraph,
                    assessmentLandingRoute,
                    assessmentLandingArguments,
                    assessmentDeepLinks,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 0), true, 2057409829),
                    248,
                )
                // Built before the routes below, which go straight into the root instead of this
                // group.
                destinations.add(assessmentNavGraph.build())

                // Read once and used twice: for the nine-name route at the next line and for the
                // five-name route in the resume-builder group.
                val routeBuilder = RouteDefinitions.routeBuilder
                // The route text comes from `buildRoute` with these nine names. The array at the
                // next call declares exactly these names, six without `d` and three with `d =
                // true`.
                val assessmentRoute = routeBuilder.buildRoute(
                    "assessmentName", "slug", "mCourseId", "quizId", "productNo", "sfTitle", "url", "isFrom", "queryParams",
                )
                // Registered on the root builder, not in assessmentNavGraph, through
                // ComposeRouteHandler variant 1.
                C0.c_2.i(
                    navGraphBuilder,
                    assessmentRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("assessmentName", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("slug", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("mCourseId", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("quizId", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("productNo", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("sfTitle", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("url", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("isFrom", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 1), true, 218342954),
                    252,
                )

                // One placeholder: "assessment_report_screen?quizId={quizId}".
                val assessmentReportArgNames = arrayOf("quizId")
                val assessmentReportRouteBuilder = StringBuilder("assessment_report_screen")
                assessmentReportArgNames.forEachIndexed { index, name ->
                    assessmentReportRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val assessmentReportRoute = assessmentReportRouteBuilder.toString()
                // A root-level route through ComposeRouteHandler variant 2, using the one-element
                // f4.e_2.q form.
                C0.c_2.i(
                    navGraphBuilder,
                    assessmentReportRoute,
                    f4.e_2.q(v3.e_2("quizId", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c())),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 2), true, -1649549421),
                    252,
                )

                // The resume-builder group is built with "resume_builder_landing_screen" and
                // "resume_builder"; the first string is also the base of its first route.
                val resumeBuilderNavGraph = G_2(navigatorProvider, "resume_builder_landing_screen", "resume_builder")
                val resumeBuilderArgNames = arrayOf("queryParams", "resumeEntitlement")
                val resumeBuilderRouteBuilder = StringBuilder("resume_builder_landing_screen")
                resumeBuilderArgNames.forEachIndexed { index, name ->
                    resumeBuilderRouteBuilder.append((if (index == 0) "?" else "&") + name + "={" + name + "}")
                }
                val resumeBuilderRoute = resumeBuilderRouteBuilder.toString()
                // Both arguments set `d = true`, and neither appears in the brace-free link
                // template below.
                val resumeBuilderArguments = bc.b_2.H(
                    arrayOf(
                        v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        v3.e_2("resumeEntitlement", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                    ),
                )
                val resumeBuilderLink = f4.d_2(27)
                // A template without braces, so opening it fills neither queryParams nor
                // resumeEntitlement.
                resumeBuilderLink.f = "exampleapp://resume-builder"
                val resumeBuilderUri = resumeBuilderLink.f as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val resumeBuilderLinkBuilder = resumeBuilderLink.e as L2.n_2
                resumeBuilderLinkBuilder.e = resumeBuilderUri
                val resumeBuilderDeepLinks = f4.e_2.q(w_2(resumeBuilderLinkBuilder.e, null, null))
                // Registered with arguments and the link, ending in 248, through
                // ComposeRouteHandler variant 26.
                C0.c_2.i(
                    resumeBuilderNavGraph,
                    resumeBuilderRoute,
                    resumeBuilderArguments,
                    resumeBuilderDeepLinks,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 26), true, -283694347),
                    248,
                )

                // The second use of `routeBuilder`. These five names match the declarations below,
                // with productNo, activityId and isFrom declared without `d`.
                val resumeActivityRoute = routeBuilder.buildRoute("productNo", "activityId", "title", "isFrom", "queryParams")
                // Placed inside resumeBuilderNavGraph, unlike the nine-name `buildRoute` route,
                // which sits on the root.
                C0.c_2.i(
                    resumeBuilderNavGraph,
                    resumeActivityRoute,
                    bc.b_2.H(
                        arrayOf(
                            v3.e_2("productNo", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("activityId", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("title", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                            v3.e_2("isFrom", (f4.b_2(29).e as t_2).apply { f = stringType }.c()),
                            v3.e_2("queryParams", (f4.b_2(29).e as t_2).apply { f = stringType; d = true }.c()),
                        ),
                    ),
                    null,
                    h0.b_2(ComposeRouteHandler(navController, showSnackBar, 25), true, -466950626),
                    252,
                )
                // The last nested group appended to the root's `i`.
                destinations.add(resumeBuilderNavGraph.build())

                // The final group: CounsellingNavGraph variant 2, with "counselling_screen" and
                // "counselling", added after every other registration.
                C0.c_2.q(navGraphBuilder, "counselling_screen", "counselling", CounsellingNavGraph(navController, showSnackBar, 2))
                // The value of the `run` block and therefore of this `when` branch.
                Unit
            }
        }
        // Kind 1 treats `receiver` as an EarlyAndExecutiveEducationCourse, `value` as the new
        // wishlist state and `callback` as a HomeEventHandler.
        1 -> {
            // A null or non-Boolean `value` throws at this cast, so a missing state is never
            // written.
            val wishListed = value as Boolean
            (receiver as HomeScreenResponse.EarlyAndExecutiveEducationCourse).isWishListed.value = wishListed
            // The write comes before the event, so anything that reads `isWishListed.value` while
            // handling RecomposeEvent sees the new value. With `flag` false only the write
            // happens.
            if (flag) {
                (callback as HomeEventHandler).onEvent(RecomposeEvent.INSTANCE)
            }
            Unit
        }
        else -> {
            // `else` covers kind 2 and any other number besides 0 and 1, all of which treat
            // `receiver` as an SPCourse.
            val wishListed = value as Boolean
            (receiver as HomeScreenResponse.SPCourse).isWishListed.value = wishListed
            // Same order as kind 1: store first, then send RecomposeEvent.INSTANCE only when
            // `flag` is true.
            if (flag) {
                (callback as HomeEventHandler).onEvent(RecomposeEvent.INSTANCE)
            }
            // Returns Unit, like the other two branches.
            Unit
        }
    }
}
