/*
 * Handles a tap on a popular tool by logging the click, parsing the tool's URL and routing it.
 * URLs with the tpro scheme are dispatched by authority to one of two NavControllers, or to
 * assessment and resume routes. Other URLs open either the resume route or a web view. Assessment
 * and resume taps also log a second event, built from the first entitlement when one exists.
 */
package app.home

import androidx.core.net.toUri
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import java.net.URLEncoder
import app.navigation.screens.AssessmentLandingScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.WebViewScreen

/**
 * learningsNavigator receives only the my-learnings, listing and profile-page deep links; every
 * other route goes through navigator.
 */
class PopularToolAction(
    private val popularTool: HomeScreenResponse.PopularTool,
    private val userId: String?,
    private val navigator: NavController,
    private val learningsNavigator: NavController,
    private val businessVertical: String?,
    private val dynamicJson: String?,
    private val resumeEntitlements: List<DynamicMobileHomeResponse.ResumeEntitlements.Resume>?,
    private val assessmentEntitlements: List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?,
    private val analytics: DashboardViewModel,
) : () -> Unit {
    override fun invoke() {
        // This is logged before the URL is checked, so a tool with a null url still records a
        // click, with the url sent as the text "null".
        analytics.onEvent(FreePickForYouClicked(popularTool.title.toString(), popularTool.url.toString()))
        popularTool.url?.let {
            var uri = it.toUri()
            val authority = uri.authority
            // This is null when the URI has no path segments, which then matches none of the
            // checks below.
            val firstPath = uri.pathSegments.getOrNull(0)

            if (firstPath == "see-all") {
                uri = uri.buildUpon().appendQueryParameter("businessVertical", businessVertical).build()
            }

            try {
                if (uri.scheme == "tpro") {
                    when (authority) {
                        "course", "webinars", "profile" -> {
                            if (firstPath == "my-learnings" || firstPath == "listing" || firstPath == "profile-page") {
                                learningsNavigator.navigate(uri)
                            } else {
                                navigator.navigate(uri)
                            }
                        }

                        "assessment" -> {
                            val assessmentSlug = uri.toString().split("?")[1].split("=")[1]
                            // The home JSON is URL-encoded as UTF-8 so it travels as one route
                            // parameter; a null is passed through as null.
                            navigator.navigate(
                                AssessmentLandingScreen.createRoute(
                                    QueryParam("slug", assessmentSlug),
                                    QueryParam("dynamicMobileHomeJson", if (dynamicJson != null) URLEncoder.encode(dynamicJson, "UTF-8") else null)
                                )
                            )
                            // The event fires after navigation and uses the first entitlement's
                            // quiz id and name, falling back to the slug with an empty name.
                            if (!assessmentEntitlements.isNullOrEmpty()) {
                                analytics.onEvent(
                                    TrackAssessmentIconClicked(
                                        assessmentEntitlements[0].assessmentDetails.attributes.mQuizId,
                                        assessmentEntitlements[0].assessmentDetails.attributes.assessmentName,
                                        userId.toString()
                                    )
                                )
                            } else {
                                analytics.onEvent(TrackAssessmentIconClicked(assessmentSlug, "", userId.toString()))
                            }
                        }

                        "resume-builder" -> {
                            // This landing route is used when there is no resume entitlement. With
                            // one, it is replaced by an LMS web view route built from the first
                            // entitlement's product number and resume id, with caching off.
                            var url = "resume_builder_landing_screen"
                            if (!resumeEntitlements.isNullOrEmpty()) {
                                // The last argument records whether an entitlement was found:
                                // "Yes" here and "No" below.
                                analytics.onEvent(
                                    TrackHomeResumeClickEvent(
                                        userId.toString(),
                                        resumeEntitlements[0].productNumber.toString(),
                                        "Yes"
                                    )
                                )
                                url = LmsWebViewScreen.createRoute(
                                    QueryParam("url", "https://resume.example/resume/${resumeEntitlements[0].productNumber}/${resumeEntitlements[0].resumeId}"),
                                    QueryParam("enableCaching", false)
                                )
                            } else {
                                analytics.onEvent(
                                    TrackHomeResumeClickEvent(
                                        userId.toString(),
                                        "",
                                        "No"
                                    )
                                )
                            }
                            navigator.navigate(url)
                        }

                        else -> {
                            // NavController.navigate(Uri) throws IllegalArgumentException when no
                            // destination matches the deep link; that exception is caught below.
                            navigator.navigate(uri)
                        }
                    }
                } else {
                    // Non-tpro URLs whose first path segment is resume-builder get the same resume
                    // routing and event as the tpro resume-builder authority.
                    if (firstPath == "resume-builder") {
                        var url = "resume_builder_landing_screen"
                        if (!resumeEntitlements.isNullOrEmpty()) {
                            analytics.onEvent(
                                TrackHomeResumeClickEvent(
                                    userId.toString(),
                                    resumeEntitlements[0].productNumber.toString(),
                                    "Yes"
                                )
                            )
                            url = LmsWebViewScreen.createRoute(
                                QueryParam("url", "https://resume.example/resume/${resumeEntitlements[0].productNumber}/${resumeEntitlements[0].resumeId}"),
                                QueryParam("enableCaching", false)
                            )
                        } else {
                            analytics.onEvent(
                                TrackHomeResumeClickEvent(
                                    userId.toString(),
                                    "",
                                    "No"
                                )
                            )
                        }
                        navigator.navigate(url)
                    } else {
                        // Any other URL opens in the general web view, passed as the original
                        // string.
                        navigator.navigate(WebViewScreen.createRoute(QueryParam("url", it)))
                    }
                }
            } catch (e: IllegalArgumentException) {
                // A caught exception only prints its trace, and the tap does nothing further; the
                // click event above has already been sent.
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
