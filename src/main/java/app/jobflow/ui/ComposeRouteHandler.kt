/*
 * Renders one Compose screen for a navigation back-stack entry, with a fixed integer variant
 * picking which one. ComposeRouteHandler is a four-argument function object, so it can be passed
 * wherever that function type is expected: the caller supplies the animated scope, the entry, the
 * composer and an Int, and the when on variant picks the branch. Each branch reads its first
 * argument through StringUtils.getNavArguments and any further ones straight from the entry's
 * arguments bundle, applies defaults, then calls a screen. Some screens are called inside
 * render(composer!!); the rest are called directly with the composer and integer literals. Every
 * branch shares navController and analyticsSink, and variant values outside 0 to 26 fall through
 * to the webinar detail screen.
 */
package app.jobflow.ui

import androidx.savedstate.getBoolean
import androidx.savedstate.getString
import androidx.savedstate.getLong
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.assessment.ui.AssessmentScreens
import app.assessment.CounsellingNavHost
import app.common.StringUtils
import g5.DecoderBase
import g5.AllSkillsScreen
import app.coursedetail2.CourseDetailScreen
import app.coursedetail2.CourseDetailScreen2
import app.coursedetail2.showCourseScreen
import app.coursedetail2.RegistrationScreen
import app.crashreport.CrashReportBuilder
import app.indexing.IndexingScreens
import app.jobs.HomeScreen
import app.jobs.JobDetailRoute
import app.jobs.SkillsScreens
import app.mainscreen.HomeTabScaffold
import app.repository.BaseRepository
import app.repository.showMainContent
import app.resume.landing.landingNavHost
import app.resume.landing.render
import app.screens2.AccountScreen
import app.screens2.SetupWindow
import app.support.AppHelpers
import app.support.NavigationScreen
import app.ui.DispatchLambda
import app.ui.ProfileContent
import app.ui4.OtpComposeScreens
import app.ui4.ScaffoldScreen
import app.assessment.ui.AssessmentNavHost
import app.webinar.ui.WebinarDetailContent
import counselling.CounsellingComposables
import counselling.CounsellingDetailScreen
import installment.ui.PaymentScreens

// Renders one navigation destination, chosen by variant.
class ComposeRouteHandler(
    val navController: NavController,
    val analyticsSink: DispatchLambda,
    val variant: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * Returns nothing; its whole effect is the screen it calls. changed is used only as the first
     * argument to StringUtils.getNavArguments and is never handed to a screen. Variants 3, 14, 17,
     * 21, 22, 23 and 24 read no arguments at all.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Variant is a constructor value and never changes, so one instance always renders the
        // same destination. Any value not listed, negative ones included, reaches else.
        when (variant) {
            // Assessment nav host: slug, queryParams and the dynamic home JSON are the only keys
            // read.
            0 -> {
                // Only this first key goes through getNavArguments. If that call or its getString
                // yields null, slug becomes "", so a route without slug still renders.
                val slug =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("slug") ?: ""

                // Kept nullable here and turned into "" by orEmpty at the call, so the screen sees
                // an absent value and an empty one the same way.
                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // Passed on as raw text with no parsing here; like queryParams, it becomes "" when
                // absent.
                val dynamicHome =
                    backStackEntry.arguments?.getString("dynamicMobileHomeJson")

                // AssessmentNavHost takes a NavHostController, so variant 0 works only when the
                // handler was built with one, since navController is cast here. The other variants
                // accept any NavController.
                render(composer!!) { AssessmentNavHost(
                    navController as androidx.navigation.NavHostController,
                    slug,
                    queryParams.orEmpty(),
                    dynamicHome.orEmpty(),
                    analyticsSink,
                ) }
            }

            // Counselling nav host without event data. The slots that variant 5 fills with
            // mmEventId, topText, bottomText, startTime and endTime get null here, and isPaid gets
            // false.
            1 -> {
                val assessmentName =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("assessmentName") ?: ""

                // Each of these keys falls back to "" when absent, so the nav host never gets null
                // for them.
                val sfTitle =
                    backStackEntry.arguments?.getString("sfTitle") ?: ""
                val slug =
                    backStackEntry.arguments?.getString("slug") ?: ""
                val mCourseId =
                    backStackEntry.arguments?.getString("mCourseId") ?: ""
                val quizId =
                    backStackEntry.arguments?.getString("quizId") ?: ""
                val productNo =
                    backStackEntry.arguments?.getString("productNo") ?: ""
                val activityId =
                    backStackEntry.arguments?.getString("activityId") ?: ""
                val url =
                    backStackEntry.arguments?.getString("url") ?: ""
                val isFrom =
                    backStackEntry.arguments?.getString("isFrom") ?: ""
                // queryParams is the only value left nullable, and it is passed to
                // CounsellingNavHost as is.
                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // Argument positions must match the calls in variants 5 and 25: the sixteenth slot
                // takes activityId, where variant 5 passes null. The two trailing integers are
                // passed through unchanged and differ between the three CounsellingNavHost calls,
                // so keep each pair with its own call.
                CounsellingNavHost(
                    navController,
                    assessmentName,
                    sfTitle,
                    slug,
                    mCourseId,
                    quizId,
                    productNo,
                    url,
                    isFrom,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    activityId,
                    queryParams,
                    analyticsSink,
                    composer,
                    805306376,
                    28086,
                )
            }

            // Assessment report: its only key, quizId, has no default and can reach the screen as
            // null.
            2 -> {
                val quizId =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("quizId")

                // This screen takes the integer first, then the sink and the composer as received,
                // with navController last. Screens wrapped in render take navController first.
                AssessmentScreens.AssessmentReportContent(
                    8,
                    analyticsSink,
                    composer,
                    quizId,
                    navController,
                )
            }

            // Account screen: no keys are read, and only navController and analyticsSink reach it.
            3 -> {
                render(composer!!) { AccountScreen(
                    navController,
                    analyticsSink,
                ) }
            }

            // Counselling detail: slug defaults to "" while queryParams stays nullable.
            4 -> {
                val slug =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("slug") ?: ""

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // This call site always passes null as the last parameter.
                render(composer!!) { CounsellingDetailScreen(
                    navController,
                    slug,
                    queryParams,
                    null,
                ) }
            }
            // Counselling nav host with full event data. Twelve string keys, two Long times and
            // one Boolean are read before the call.
            5 -> {
                val assessmentName =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("assessmentName") ?: ""

                val mCourseId =
                    backStackEntry.arguments?.getString("mCourseId") ?: ""

                val quizId =
                    backStackEntry.arguments?.getString("quizId") ?: ""

                val productNo =
                    backStackEntry.arguments?.getString("productNo") ?: ""

                val slug =
                    backStackEntry.arguments?.getString("slug") ?: ""

                val url =
                    backStackEntry.arguments?.getString("url") ?: ""

                val isFrom =
                    backStackEntry.arguments?.getString("isFrom") ?: ""

                val mmEventId =
                    backStackEntry.arguments?.getString("mmEventId") ?: ""

                val sfTitle =
                    backStackEntry.arguments?.getString("sfTitle") ?: ""

                val topText =
                    backStackEntry.arguments?.getString("topText") ?: ""

                val bottomText =
                    backStackEntry.arguments?.getString("bottomText") ?: ""

                // startTime and endTime have no default and are null when the entry has no
                // arguments bundle. They fill the two slots that variants 1 and 25 leave null.
                val startTime =
                    backStackEntry.arguments?.getLong("startTime")

                val endTime =
                    backStackEntry.arguments?.getLong("endTime")

                // A missing arguments bundle gives isPaid false, the same value that variants 1
                // and 25 pass as a literal.
                val isPaid =
                    backStackEntry.arguments?.getBoolean("isPaid") ?: false

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // activityId is not read in this variant, so its slot after isPaid gets null. The
                // trailing integers 8 and 196608 belong to this call alone.
                CounsellingNavHost(
                    navController,
                    assessmentName,
                    sfTitle,
                    slug,
                    mCourseId,
                    quizId,
                    productNo,
                    url,
                    isFrom,
                    mmEventId,
                    topText,
                    bottomText,
                    startTime,
                    endTime,
                    isPaid,
                    null,
                    queryParams,
                    analyticsSink,
                    composer,
                    8,
                    196608,
                )
            }

            // Indexing screen: sfTitle is the first key, and it and slug default to "" while
            // queryParams stays nullable.
            6 -> {
                val sfTitle =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("sfTitle") ?: ""

                val slug =
                    backStackEntry.arguments?.getString("slug") ?: ""

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // Called directly with the composer as received rather than through render, with
                // the integer last.
                IndexingScreens.showIndexingScreen(
                    navController,
                    sfTitle,
                    slug,
                    queryParams,
                    analyticsSink,
                    composer,
                    8,
                )
            }

            // Counselling screen: type is read first but passed seventh, after bookingId and
            // hostId.
            7 -> {
                val type =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("type") ?: ""

                val productNo =
                    backStackEntry.arguments?.getString("productNo") ?: ""

                val sfTitle =
                    backStackEntry.arguments?.getString("sfTitle") ?: ""

                val slug =
                    backStackEntry.arguments?.getString("slug") ?: ""

                // bookingId and hostId have no default, so the screen gets null when either is
                // absent.
                val bookingId =
                    backStackEntry.arguments?.getString("bookingId")

                val hostId =
                    backStackEntry.arguments?.getString("hostId")

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                CounsellingComposables.CounsellingScreen(
                    navController,
                    productNo,
                    sfTitle,
                    slug,
                    bookingId,
                    hostId,
                    type,
                    queryParams,
                    analyticsSink,
                    composer,
                    8,
                )
            }
            // OTP scaffold: queryParams is the only key, and orEmpty turns a missing value into ""
            // at the call.
            8 -> {
                val queryParams =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("queryParams")

                // Argument order is integer, sink, composer, value, then navController, the same
                // shape as the variant 2 and 9 calls.
                OtpComposeScreens.ScaffoldScreen(
                    8,
                    analyticsSink,
                    composer,
                    queryParams.orEmpty(),
                    navController,
                )
            }
            // queryParams stays nullable here. In variant 8 the same key is flattened with
            // orEmpty.
            9 -> {
                val queryParams =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("queryParams")

                // The counselling sessions list (CounsellingSessionViewModel).
                app.counselling.ui.CounsellingContent(
                    8,
                    analyticsSink,
                    composer!!,
                    queryParams,
                    navController,
                )
            }
            // Course detail page: ten keys are read, and queryParams is the only one passed to
            // CourseDetailScreen2 without a fallback.
            10 -> {
                val programNumber =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("programNumber") ?: ""

                val business =
                    backStackEntry.arguments?.getString("business") ?: ""

                val courseBrand =
                    backStackEntry.arguments?.getString("courseBrand") ?: ""

                val courseName =
                    backStackEntry.arguments?.getString("courseName") ?: ""

                val expectedSalary =
                    backStackEntry.arguments?.getString("expectedSalary") ?: ""

                val courseDuration =
                    backStackEntry.arguments?.getString("courseDuration") ?: ""

                val category =
                    backStackEntry.arguments?.getString("category") ?: ""

                val courseStart =
                    backStackEntry.arguments?.getString("courseStart") ?: ""

                val coursePrice =
                    backStackEntry.arguments?.getString("coursePrice") ?: ""

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // Every course field here defaults to "". Variant 11 reads the others as null and
                // hands them to showFormScreen as "".
                render(composer!!) { CourseDetailScreen2(
                    navController,
                    programNumber,
                    business,
                    courseBrand,
                    courseName,
                    expectedSalary,
                    courseDuration,
                    category,
                    courseStart,
                    coursePrice,
                    queryParams,
                    analyticsSink,
                ) }
            }
            // Registration form for the same keys as variant 10. Every value, queryParams
            // included, reaches showFormScreen as non-null.
            11 -> {
                val programNumber =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("programNumber") ?: ""

                // programNumber and business get their "" fallback here rather than at the call.
                val business =
                    backStackEntry.arguments?.getString("business") ?: ""

                // From here on the course fields are read nullable (showFormScreen takes them as
                // ""), unlike the same keys in variant 10.
                val courseBrand =
                    backStackEntry.arguments?.getString("courseBrand")

                val courseName =
                    backStackEntry.arguments?.getString("courseName")

                val expectedSalary =
                    backStackEntry.arguments?.getString("expectedSalary")

                val courseDuration =
                    backStackEntry.arguments?.getString("courseDuration")

                val category =
                    backStackEntry.arguments?.getString("category")

                val courseStart =
                    backStackEntry.arguments?.getString("courseStart")

                val coursePrice =
                    backStackEntry.arguments?.getString("coursePrice")

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                render(composer!!) { RegistrationScreen.showFormScreen(
                    navController,
                    programNumber,
                    business,
                    courseBrand.orEmpty(),
                    courseName.orEmpty(),
                    expectedSalary.orEmpty(),
                    courseDuration.orEmpty(),
                    category.orEmpty(),
                    courseStart.orEmpty(),
                    coursePrice.orEmpty(),
                    queryParams.orEmpty(),
                    analyticsSink,
                ) }
            }
            // Course page chooser: the value of courseType decides between CourseDetailScreen and
            // showCourseScreen.
            12 -> {
                // Declared var so the mapping below can overwrite it. A missing courseType becomes
                // "", which matches neither code and leads to showCourseScreen.
                var courseType =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("courseType") ?: ""

                // slug falls back to "" and is passed to both branches the same way.
                val slug =
                    backStackEntry.arguments?.getString("slug") ?: ""

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // Long course-type slugs are mapped to their short codes.
                courseType = when {
                    // Matching is exact and case-sensitive, so "Early-Career" is not mapped and
                    // goes to showCourseScreen. "executive-education" becomes "EE", "EE" stays
                    // "EE", and both reach CourseDetailScreen.
                    courseType == "early-career" -> "EC"
                    courseType == "executive-education" -> "EE"
                    else -> courseType
                }

                when {
                    // Only the two short codes select CourseDetailScreen, which also receives the
                    // code; showCourseScreen gets no course type. For example, "early-career"
                    // becomes "EC" and shows CourseDetailScreen with "EC".
                    courseType == "EC" ||
                            courseType == "EE" -> {

                        // analyticsSink is passed wrapped in a one-argument lambda that forwards
                        // each event to it, not as the object itself.
                        render(composer!!) { CourseDetailScreen(
                            navController,
                            courseType,
                            slug,
                            queryParams.orEmpty(),
                            { analyticsSink(it) },
                        ) }
                    }

                    else -> {
                        // Slug and queryParams are handled the same way as in the branch above;
                        // only the course type is dropped.
                        render(composer!!) { showCourseScreen(
                            navController,
                            slug,
                            queryParams.orEmpty(),
                            { analyticsSink(it) },
                        ) }
                    }
                }
            }
            // Home tab scaffold: type has no default, so a missing type reaches HomeTabScaffold as
            // null, not "".
            13 -> {
                val type =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("type")

                render(composer!!) { HomeTabScaffold(
                    navController,
                    type,
                    analyticsSink,
                ) }
            }

            14 -> {
                // Same screen as variant 13, but no arguments are read and type is always null.
                render(composer!!) { HomeTabScaffold(
                    navController,
                    null,
                    analyticsSink,
                ) }
            }
            // Job detail: jobId is read first, then jobType and jobName, each defaulting to "".
            15 -> {
                val jobId =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("jobId") ?: ""

                val jobType =
                    backStackEntry.arguments?.getString("jobType") ?: ""

                val jobName =
                    backStackEntry.arguments?.getString("jobName") ?: ""

                // JobDetailRoute takes the values in the reverse of the read order: jobName,
                // jobType, jobId. Keep these positions when editing.
                render(composer!!) { JobDetailRoute(
                    navController,
                    jobName,
                    jobType,
                    jobId,
                    analyticsSink,
                ) }
            }
            // Skill selection: the keys here are snake_case, city_ids and is_build_profile, unlike
            // the camelCase keys in the other variants.
            16 -> {
                val cityIds =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("city_ids")

                // isBuildProfile is false when the entry has no arguments bundle.
                val isBuildProfile =
                    backStackEntry.arguments?.getBoolean("is_build_profile") ?: false

                render(composer!!) { SkillsScreens.SkillSelectionScreen(
                    navController,
                    cityIds.orEmpty(),
                    isBuildProfile,
                    analyticsSink,
                ) }
            }
            // Home screen: no keys are read.
            17 -> {
                render(composer!!) { HomeScreen(
                    navController,
                    analyticsSink,
                ) }
            }

            // Recommended courses: four Booleans, all defaulting to false. recommended is the only
            // first key in this handler read with getBoolean instead of getString.
            18 -> {
                val recommended =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getBoolean("recommended") ?: false

                // The key is navigateToHome but the local is named isHome, and it is passed last
                // of the four.
                val isHome =
                    backStackEntry.arguments?.getBoolean("navigateToHome") ?: false

                val emptySkills =
                    backStackEntry.arguments?.getBoolean("emptySkills") ?: false

                val emptyPreferredLocation =
                    backStackEntry.arguments?.getBoolean("emptyPreferredLocation") ?: false

                // The call order is recommended, emptySkills, emptyPreferredLocation, isHome,
                // which differs from the read order.
                CrashReportBuilder.showRecommendedCourses(
                    navController,
                    analyticsSink,
                    recommended,
                    emptySkills,
                    emptyPreferredLocation,
                    isHome,
                    composer,
                    8,
                )
            }

            // All-skills screen: skill_ids is snake_case and is passed nullable.
            19 -> {
                val skillIds =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("skill_ids")

                // Same argument shape as variant 2, but the composer is unwrapped with !! here.
                DecoderBase.AllSkillsScreen(
                    8,
                    analyticsSink,
                    composer!!,
                    skillIds,
                    navController,
                )
            }
            // Navigation screen: programNo, businessType and feesType all default to "".
            20 -> {
                val programNo =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("programNo") ?: ""

                val businessType =
                    backStackEntry.arguments?.getString("businessType") ?: ""

                val feesType =
                    backStackEntry.arguments?.getString("feesType") ?: ""

                // composer!! and 8 come after the three values and the sink.
                AppHelpers.NavigationScreen(
                    navController,
                    programNo,
                    businessType,
                    feesType,
                    analyticsSink,
                    composer!!,
                    8,
                )
            }
            // Main content: no keys are read, and the composer is passed as received, without !!.
            21 -> {
                showMainContent(
                    navController,
                    analyticsSink,
                    composer,
                    8,
                )
            }
            // Profile content: no keys are read.
            22 -> {
                render(composer!!) { ProfileContent(
                    navController,
                    analyticsSink,
                ) }
            }
            // Payments nav host: no keys are read. composer!! and 8 follow navController and
            // analyticsSink.
            23 -> {
                PaymentScreens.PaymentsNavHost(
                    navController,
                    analyticsSink,
                    composer!!,
                    8,
                )
            }
            // Setup window: no keys are read.
            24 -> {
                render(composer!!) { SetupWindow(
                    navController,
                    analyticsSink,
                ) }
            }
            // Counselling nav host like variant 1, plus a title key. Eleven string keys are read,
            // and all but queryParams default to "".
            25 -> {
                val assessmentName =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("assessmentName") ?: ""

                val sfTitle =
                    backStackEntry.arguments?.getString("sfTitle") ?: ""

                val slug =
                    backStackEntry.arguments?.getString("slug") ?: ""

                val mCourseId =
                    backStackEntry.arguments?.getString("mCourseId") ?: ""

                val quizId =
                    backStackEntry.arguments?.getString("quizId") ?: ""

                val productNo =
                    backStackEntry.arguments?.getString("productNo") ?: ""

                val url =
                    backStackEntry.arguments?.getString("url") ?: ""

                val isFrom =
                    backStackEntry.arguments?.getString("isFrom") ?: ""

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // activityId is read after queryParams here, but it still goes in the sixteenth
                // slot, as in variant 1.
                val activityId =
                    backStackEntry.arguments?.getString("activityId") ?: ""

                val title =
                    backStackEntry.arguments?.getString("title") ?: ""

                // title goes in the eleventh slot, where variant 5 passes topText and variant 1
                // passes null. The last integer is 28080 here against 28086 in variant 1.
                CounsellingNavHost(
                    navController,
                    assessmentName,
                    sfTitle,
                    slug,
                    mCourseId,
                    quizId,
                    productNo,
                    url,
                    isFrom,
                    null,
                    title,
                    null,
                    null,
                    null,
                    false,
                    activityId,
                    queryParams,
                    analyticsSink,
                    composer,
                    805306376,
                    28080,
                )
            }

            // Resume landing nav host: queryParams is the first key, and the composer is passed as
            // received.
            26 -> {
                val queryParams =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("queryParams")

                // resumeEntitlement has no default and reaches landingNavHost as null when absent.
                val resumeEntitlement =
                    backStackEntry.arguments?.getString("resumeEntitlement")

                landingNavHost(
                    8,
                    analyticsSink,
                    composer,
                    queryParams,
                    resumeEntitlement,
                    navController,
                )
            }
            else -> {
                // Fallback for every variant not listed, including any above 26: webinar detail,
                // with slug defaulting to "".
                val slug =
                    StringUtils.getNavArguments(
                        changed,
                        animatedContentScope,
                        "\$this\$composable",
                        backStackEntry,
                        "it",
                    )?.getString("slug") ?: ""

                val queryParams =
                    backStackEntry.arguments?.getString("queryParams")

                // queryParams is flattened with orEmpty and the composer is unwrapped with !!
                // before the call.
                WebinarDetailContent(
                    8,
                    analyticsSink,
                    composer!!,
                    slug,
                    queryParams.orEmpty(),
                    navController,
                )
            }
        }
    }
}
