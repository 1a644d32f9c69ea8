/*
 * Turns an incoming https link into app navigation by matching its host, its number of path
 * segments and the segments themselves. Query parameters are collected into a name-to-value map
 * that several routes forward whole, and the caller's businessVertical goes to the search routes.
 * Every https link first calls navController.q with "home", so that call happens even when no host
 * or path matches. Other schemes do nothing.
 */
package app.helpers

import android.net.Uri
import android.util.Log
import v3.*
import app.navigation.screens.AssessmentLandingScreen
import app.navigation.screens.CommonSeeAllScreen
import app.navigation.screens.CounsellingCategoryScreen
import app.navigation.screens.CounsellingLandingScreen
import app.navigation.screens.CounsellingScreen
import app.navigation.screens.CourseDetailScreen
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.JobDetailScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.ResumeBuilderLandingScreen
import app.navigation.screens.WebinarDetailScreen

/**
 * Every route from handleDeeplink goes through this controller, either by its q method or by the
 * static v3.r_2.s helper called with null and 6.
 */
class DeepLinkRouter(val navController: v3.r_2) {

    fun handleDeeplink(uri:Uri, businessVertical: String?) {
        val scheme=uri.scheme
        val authority=uri.authority
        val paths = uri.pathSegments
        // Repeated parameter names keep only the one value Uri.getQueryParameter returns for them,
        // the first.
        val linkDataMap = uri.queryParameterNames?.associateWith { uri.getQueryParameter(it) } ?: emptyMap()
        Log.d("DeeplinkLog","Linkdata = $authority ${paths} ${linkDataMap}")
        if (scheme == "https") {
            // popUpTo(0) with inclusive false is requested here, before any host is examined.
            navController.q("home") {popUpTo(0) {inclusive= false
            }}
            // Each host is compared without its scheme and trailing part
            if (authority == rc.m_2.x1(rc.j_2.J0("https://learning.example/", "https://", "", false))) {
                // The segment count picks the table: one segment names a listing screen and two
                // add a slug. Any other count, or an unknown first segment, adds no route.
                when (paths.size) {
                    1 -> {
                        when(paths[0]) {
                            "free-courses" -> v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_SPC_FREE_COURSE"), QueryParam("businessVertical", businessVertical)), null, 6)
                            "resume-builder" -> v3.r_2.s(navController, ResumeBuilderLandingScreen.createRoute(QueryParam("queryParams", linkDataMap)), null, 6)
                            "paid-courses" -> {
                                // Only "EC" selects the EC paid type; any other value, null
                                // included, selects TYPE_PAID_EE.
                                if (businessVertical == "EC"){
                                    v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_PAID_EC"), QueryParam("businessVertical", businessVertical)), null, 6)
                                }
                                else
                                    v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_PAID_EE"), QueryParam("businessVertical", businessVertical)), null, 6)
                            }
                            "top-courses" -> v3.r_2.s(navController, CommonSeeAllScreen.createRoute(QueryParam("type", "TOP_COURSE")), null, 6)
                            "search" -> v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_SEARCH"), QueryParam("businessVertical", businessVertical)), null, 6)
                            "webinars" -> {
                                // Webinars without a slug call q with "home_screen" and then pass
                                // "Upcoming" under "WebinarType" through g()?.b()?.d. That call is
                                // skipped when g() or b() returns null.
                                navController.q("home_screen") {
                                    popUpTo(0) {
                                        inclusive = false
                                    }
                                }
                                navController.g()?.b()
                                    ?.d("Upcoming", "WebinarType")
                            }
                            "early-career" -> v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_EARLY_CAREER"), QueryParam("businessVertical", businessVertical)), null, 6)
                            "blog" -> v3.r_2.s(navController, "blog_see_all", null, 6)
                            "refer-and-earn" -> v3.r_2.s(navController, "refer_earn_screen", null, 6)
                            "executive-education" -> v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_EXECUTIVE_EDUCATION"), QueryParam("businessVertical", businessVertical)), null, 6)
                            "counselling" -> v3.r_2.s(navController, CounsellingCategoryScreen.createRoute(QueryParam("queryParams", linkDataMap)), null, 6)
                        }
                    }
                    2 -> {
                        // Course links forward their first segment as courseType, so
                        // /executive-education/x gives courseType "executive-education" and slug
                        // "x". Skill links forward neither the query map nor businessVertical.
                        when(paths[0]) {
                            "online-courses", "early-career", "executive-education" -> v3.r_2.s(navController,
                                CourseDetailScreen.createRoute(QueryParam("courseType", paths[0]), QueryParam("slug", paths[1]), QueryParam("queryParams", linkDataMap)), null, 6)
                            "skill" -> v3.r_2.s(navController, HomeSearchScreen.createRoute(QueryParam("type", "TYPE_POPULAR_CATEGORY"), QueryParam("categorySlug", paths[1])), null, 6)
                            "webinars" -> v3.r_2.s(navController, WebinarDetailScreen.createRoute(QueryParam("slug", paths[1]), QueryParam("queryParams", linkDataMap)), null, 6)
                            "counselling" -> v3.r_2.s(navController, CounsellingLandingScreen.createRoute(QueryParam("slug", paths[1]), QueryParam("queryParams", linkDataMap)), null, 6)
                            "assessment" -> v3.r_2.s(navController, AssessmentLandingScreen.createRoute(QueryParam("slug", paths[1]), QueryParam("queryParams", linkDataMap)), null, 6)
                        }
                    }
                }
            }
            else if (authority == rc.m_2.x1(rc.j_2.J0("https://portal.learning.example/", "https://", "", false))) {
                // The portal host accepts one of four single segments, or exactly
                // counselling/viewall.
                when (paths.size) {
                    1 -> {
                      when(paths[0]){
                          "dashboard" -> {
                              navController.q("home_screen") {
                                  popUpTo(0) { inclusive= false }
                              }
                              // Same pattern as webinars: "Enrol" is passed under "MyLearningType"
                              // after the home_screen call.
                              navController.g()?.b()?.d("Enrol","MyLearningType")
                          }
                          "wishlist" -> v3.r_2.s(navController, "wishlist_screen", null, 6)
                          "profile" -> v3.r_2.s(navController, "profile_page_screen", null, 6)
                          "my-payment" -> v3.r_2.s(navController, "my_payments", null, 6)
                      }
                    }
                    2 -> {
                        if (paths[0] == "counselling" && paths[1] == "viewall") {
                            v3.r_2.s(navController, CounsellingScreen.createRoute(QueryParam("queryParams", linkDataMap)), null, 6)
                        }
                    }
                }
            }
            else if (authority == rc.m_2.x1(rc.j_2.J0("https://jobs.learning.example/", "https://", "", false))) {
                // The jobs host needs the learners prefix: two segments for the listing, four for
                // one job's details.
                when (paths.size) {
                    2 -> {
                        if(paths[0] == "learners" && paths[1] == "job-listing") {
                            navController.q("home_screen") {
                                popUpTo(0) { inclusive = false
                                }
                            }
                            // Passes "all" under "JobType", skipped as above when g() or b() is
                            // null.
                            navController.g()?.b()
                                ?.d("all", "JobType")
                        }
                    }
                    4 -> {
                        if (paths[0] == "learners" && paths[1] == "job-details") {
                            // jobId is the third segment and jobType the fourth; no query
                            // parameters are forwarded.
                            v3.r_2.s(navController, JobDetailScreen.createRoute(QueryParam("jobId", paths[2]), QueryParam("jobType", paths[3])), null, 6)
                        }
                    }
                }
            }
        }
    }

}
