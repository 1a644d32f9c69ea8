/*
 * Implements a one-argument function whose behaviour is chosen by kind, with primary and secondary
 * fixed at construction and p1 supplied on each call. Several branches fill list or grid scopes
 * with items built from view-model state. Others answer keyboard actions by hiding the keyboard
 * and then sending a view-model event, or update MutableState holders from UI input. Two branches
 * return effect cleanup objects. Every branch casts its own arguments, so a mismatched kind and
 * value fails only on invocation. Kinds 7, 10 and 18 and the fallback return computed values, and
 * all other kinds return Unit.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.location.Address
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import androidx.core.content.FileProvider
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import java.io.File
import java.net.URI
import app.resume.landing.ResumeBuilderLandingState
import app.resume.landing.ResumeImageListItem
import app.resume.landing.ResumeLandingViewModel
import app.webinar.ui.ArchiveWebinarUIState
import app.webinar.ui.ArchiveWebinarViewModel
import app.webinar.ui.LazyRowItemContent
import app.webinar.ui.MarketingStateHolder
import app.webinar.ui.TermsStateHolder
import app.webinar.ui.WebinarPageContent
import app.assessment.AssessmentReportUIState
import app.assessment.JobStatusListAdapter
import app.assessment.ProfileViewModel
import app.auth.ListItemRenderer
import app.auth.LoginViewModel
import app.auth.OTPVerificationUiState
import app.auth.ResetPasswordViewModel
import app.coursedetail2.CheckoutViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.OpenFileTask
import app.coursedetail2.SelectedCountryCodeChanged3
import app.coursedetail2.SettingsData
import app.coursedetail2.SettingsStates
import app.home.BlogUIState
import app.home.CategoriesViewModel
import app.home.CourseSearchViewModel
import app.home.DashboardViewModel
import app.home.HomeScreenUiState
import app.home.LetsLearnItemClicked
import app.home.SearchDoneEvent
import app.home.WebViewClearer
import app.jobs.AllSkillsUiState
import app.jobs.FilterViewModel
import app.jobs.JobFilterViewModel
import app.jobs.JobsViewModel
import app.jobs.LetsLearn
import app.jobs.SearchDoneClicked
import app.navigation.screens.QueryParam
import app.navigation.screens.Routes
import app.ui2.AnchorAlignment
import app.ui2.CountryData
import app.ui2.SizeMode
import app.ui2.TooltipPopupPosition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.LoadState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * ActionLambda's kinds 0, 3 to 12, 16 to 18, 20 to 24, 26 to 28 and the fallback, moved here from ActionLambda.kt,
 * every line kept, until the classes they name compile (lazy-list scopes, webinar, report, login,
 * download and blog pieces, and the effect results D.EffectCleanup kinds 6 and 8).
 */
class ActionLambdaRest(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Function1<Any?, Any?> {

    /**
     * The when has no shared result: each branch returns on its own, either Unit or a value it
     * computed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Feedback text is forwarded only while the boolean holder is true; text typed while
            // it is false is dropped.
            0 -> {
                val text = p1 as String
                if ((primary as MutableState<Boolean>).value) {
                    val event = FeedbackChanged(text)
                    (secondary as FetchProfileLambda).onEvent(event)
                }
                return Unit
            }
            // The item count comes from the landing response's partner images, while each item is
            // rendered from the list passed as secondary.
            3 -> {
                val lazyRowScope = p1 as E.i_2
                val resumeState = (primary as ResumeLandingViewModel).uiState.d.value
                val resumeData = (resumeState as ResumeBuilderLandingState).landingResponse
                // A null at any step of this chain leaves partnerImages null, and then no items
                // are added.
                val partnerImages = resumeData?.attributes?.partnerImages?.data
                if (partnerImages != null) {
                    val dataSize = partnerImages.size
                    val mediaList = secondary as List<*>
                    E.i_2.q(lazyRowScope, dataSize, h0.b_2(ResumeImageListItem(mediaList), true, -28098444))
                }
                return Unit
            }
            // When error is non-null, call.a() runs first. The response body is closed whether or
            // not there was an error.
            4 -> {
                val error = p1 as Throwable?
                val call = primary as C5.l_2
                val engineResponse = secondary as okhttp3.Response
                if (error != null) {
                    call.a()
                }
                engineResponse.body.close()
                return Unit
            }
            // While isLoading is true only the loading item is added. Otherwise one section is
            // added for each map entry, in the map's iteration order.
            5 -> {
                val lazyColumnScope5 = p1 as E.i_2
                val webinarVM = primary as ArchiveWebinarViewModel
                if ((webinarVM.uiState.d.value as ArchiveWebinarUIState).isLoading) {
                    E.i_2.o(lazyColumnScope5, TermsStateHolder.loadingItem)
                } else {
                    val dataMap = (webinarVM.uiState.d.value as ArchiveWebinarUIState).webinars
                    // A null webinar map adds nothing, not even an empty section.
                    if (dataMap != null) {
                        val iterator = dataMap.entries.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            val title = entry.key as String
                            val listWebinars = entry.value as List<*>
                            // Cast again for each entry; every section receives the same
                            // navigation object.
                            val navController = secondary as v3.r_2
                            val webinarSection = ScreenContentRenderer(title, listWebinars, navController, 2)
                            val itemCompose = h0.b_2(webinarSection, true, -541192936)
                            E.i_2.o(lazyColumnScope5, itemCompose)
                        }
                    }
                }
                return Unit
            }
            // Page items are added first, then a loading footer, which is appended only when the
            // checked load state is LoadState.Loading.
            6 -> {
                val lazyColumnScope6 = p1 as E.i_2
                val pagingItems = primary as C3.c_2
                val totalItems = pagingItems.c()
                val navController2 = secondary as v3.r_2
                val pageContent = WebinarPageContent(0, pagingItems, navController2)
                E.i_2.q(lazyColumnScope6, totalItems, h0.b_2(pageContent, true, 694502907))
                if (pagingItems.d().c is LoadState.Loading) {
                    E.i_2.o(lazyColumnScope6, MarketingStateHolder.loadingFooter)
                }
                return Unit
            }
            // The size is 28 for SizeMode.Default and 20 otherwise, and the offset is minus half
            // of it: 28 gives -14f and 20 gives -10f. This is then passed to density.n0, and that
            // call's result is returned.
            7 -> {
                p1 as Int
                val size = if ((secondary as SizeMode) == SizeMode.Default) 28 else 20
                val offset = (size * -0.5).toFloat()
                val density = primary as f1.b_2
                return density.n0(offset)
            }
            8 -> {
                // Works out where a tooltip should sit relative to its anchor and stores that in
                // the holder passed as primary.
                val coordinates = p1 as LayoutCoordinates
                val view = secondary as View
                val contentRect = Rect()
                view.getWindowVisibleDisplayFrame(contentRect)
                val anchorRect = I0.h0_2.f(coordinates)
                // distToBottom is the space from the anchor's bottom edge to the end of the
                // visible frame, measured in window coordinates, so both distances use the same
                // origin.
                val distToTop = anchorRect.b - contentRect.top
                val distToBottom = contentRect.bottom - anchorRect.d
                val anchorRight = anchorRect.c
                // The horizontal offset is the anchor's centre minus the visible frame's centre.
                // For anchor edges at 100 and 300 the width is 200 and the centre is 200; with a
                // frame centre of 540, xOffset is -340.
                val anchorWidth = anchorRight - anchorRect.a
                val anchorCenterX = anchorRight - (anchorWidth / 2.0f)
                val viewportCenter = contentRect.centerX().toFloat()
                val xOffset = anchorCenterX - viewportCenter
                // The popup goes on the side of the anchor that has more room.
                val popupPosition = if (distToTop < distToBottom) {
                    // The vertical amount is the low 32 bits of coordinates.j(). This branch keeps
                    // it positive, while the BottomCenter branch negates it.
                    val offset = hd.j_2.c(xOffset.toInt(), (coordinates.j() and 0xFFFFFFFFL).toInt())
                    TooltipPopupPosition(offset, AnchorAlignment.TopCenter, anchorCenterX)
                } else {
                    val offset2 = hd.j_2.c(xOffset.toInt(), -(coordinates.j() and 0xFFFFFFFFL).toInt())
                    TooltipPopupPosition(offset2, AnchorAlignment.BottomCenter, anchorCenterX)
                }
                // The computed position replaces whatever value the holder had before.
                val holder2 = primary as MutableState<Any?>
                holder2.value = popupPosition
                return Unit
            }
            // Flips the flag, then passes the new value to the optional callback. If the flag was
            // false it becomes true, and the callback receives true.
            9 -> {
                p1 as Offset
                val holder3 = primary as MutableState<Boolean>
                val expanded = holder3.value
                holder3.value = !expanded
                val onExpand = secondary as Function1<Any?, Any?>?
                if (onExpand != null) {
                    val state = holder3.value
                    onExpand.invoke(state)
                }
                return Unit
            }
            // Wraps the callback in an observer and passes it to lifecycleOwner.lifecycle.a. It
            // returns a D.EffectCleanup of kind 6 that holds the same owner and observer, so
            // cleanup works on the very instance that was attached.
            10 -> {
                p1 as DisposableEffectScope
                val callbackFn = secondary as Function2<Any?, Any?, Any?>
                val observer = M3.c_2(callbackFn, 2)
                val lifecycleOwner = primary as androidx.lifecycle.x_2
                lifecycleOwner.lifecycle.a(observer)
                return D.EffectCleanup(6, lifecycleOwner, observer)
            }
            // Follows the same pattern as kind 3, but takes the image count from the assessment
            // details' partner images; a null at either step adds nothing.
            11 -> {
                val listScope11 = p1 as E.i_2
                val pg = (primary as AssessmentDetails).partnerImages
                val imagesList = pg?.data
                if (imagesList != null) {
                    val sz = imagesList.size
                    val fieldMap = secondary as List<*>
                    E.i_2.q(listScope11, sz, h0.b_2(JobStatusListAdapter(fieldMap, 0), true, 1018954212))
                }
                return Unit
            }
            // Adds two runs of items in order, report partners and then certificate partners. Each
            // run has its own key function, and both share the click target. uiState is read again
            // before the second run.
            12 -> {
                val lazyScope = p1 as E.i_2
                val assessVM = primary as ProfileViewModel
                val reportUiState = assessVM.uiState.d.value as AssessmentReportUIState
                val reportPartnerList = reportUiState.reportPartners
                val countVal = reportPartnerList.size
                val keyFn7 = ListIterationLambda(reportPartnerList, 9)
                val onPartnerClicked = secondary as v3.r_2
                val reportPartnerContent = LazyRowItemContent(reportPartnerList, onPartnerClicked, 2)
                val contentLambda12 = h0.b_2(reportPartnerContent, true, -632812321)
                lazyScope.p(countVal, null, keyFn7, contentLambda12)
                val reportUiState2 = assessVM.uiState.d.value as AssessmentReportUIState
                val certificatePartnerList = reportUiState2.certificatePartners
                val countVal2 = certificatePartnerList.size
                val keyFn8 = ListIterationLambda(certificatePartnerList, 10)
                val certificatePartnerContent = LazyRowItemContent(certificatePartnerList, onPartnerClicked, 3)
                val contentLambda12b = h0.b_2(certificatePartnerContent, true, -632812321)
                lazyScope.p(countVal2, null, keyFn8, contentLambda12b)
                return Unit
            }
            // Provider items appear only when there are at least two login options; with zero or
            // one, nothing is added.
            16 -> {
                val loginColumnScope16 = p1 as E.i_2
                val loginVM = primary as LoginViewModel
                if (loginVM.loginOptions.size > 1) {
                    val loginProviders = loginVM.loginOptions
                    val size16 = loginProviders.size
                    val keyFn16 = ListIterationLambda(loginProviders, 13)
                    val loginClickCb = secondary as Function1<Any?, Any?>
                    val loginProviderItem = ListItemRenderer(loginProviders, loginClickCb, 0)
                    val loginItemLambda = h0.b_2(loginProviderItem, true, -632812321)
                    loginColumnScope16.p(size16, null, keyFn16, loginItemLambda)
                }
                return Unit
            }
            // Copies two values from owner into environment and stores telemetry there. No value
            // is read from p1 other than the environment itself.
            17 -> {
                val environment = p1 as u4.e_2
                val owner = primary as m4.U_2
                val telemetry = secondary as X5.g_2
                environment.d = owner.e
                environment.a.q(owner.g)
                environment.i = telemetry
                return Unit
            }
            // The view is built from the primary context, not from the p1 context. It gets the
            // ExoPlayer, its controller is hidden, children are clipped, and the view is returned.
            18 -> {
                p1 as Context
                val ctx18 = primary as Context
                val playerView18 = u3.F_2(ctx18)
                playerView18.setPlayer(secondary as ExoPlayer)
                playerView18.setUseController(false)
                playerView18.setClipChildren(true)
                return playerView18
            }
            // A fresh CountryData copy is sent inside the event. After that the dialog holder is
            // set to false, so the picker closes once the choice is handled.
            20 -> {
                val countryItem20 = p1 as CountryData
                val newItem20 = CountryData(countryItem20.shortCode, countryItem20.phoneCode, countryItem20.name)
                val wrapped20 = SelectedCountryCodeChanged3(newItem20, true)
                (secondary as CheckoutViewModel).onEvent(wrapped20)
                val showDialog20 = primary as MutableState<Boolean>
                showDialog20.value = false
                return Unit
            }
            // The header item comes before the single settings item.
            21 -> {
                val scope21 = p1 as E.i_2
                E.i_2.o(scope21, SettingsStates.header)
                val settings21 = primary as SettingsData
                val onAction21 = secondary as v3.r_2
                val vocabContent = ProfileContentLambda(settings21, onAction21, 4)
                val vocabItem = h0.b_2(vocabContent, true, -943942615)
                E.i_2.o(scope21, vocabItem)
                return Unit
            }
            // Nothing is added until scrollSize.d is above 0.0f. After that the sticky header goes
            // first, followed by one grid item for each blog post.
            22 -> {
                val gridScope = p1 as H.e_2
                val scrollSize = (primary as MutableState<*>).value as f1.e_2
                if (scrollSize.d > 0.0f) {
                    val blogVM = secondary as CategoriesViewModel
                    val stickyHeader = ContentLambda(blogVM, 8)
                    val stickyLambda = h0.b_2(stickyHeader, true, -1057405281)
                    H.e_2.n(gridScope, stickyLambda)
                    val blogPosts = (blogVM.uiState.d.value as BlogUIState).posts
                    val postCount = blogPosts.size
                    val postKey = ListIterationLambda(blogPosts, 21)
                    val postAdapter = ListItemRenderer(blogPosts, blogVM, 1)
                    val postLambda = h0.b_2(postAdapter, true, -886456479)
                    val newsItem = H.c_2(null, postKey, null, postLambda)
                    gridScope.b.a(postCount, newsItem)
                }
                return Unit
            }
            // The keyboard is hidden only if a controller exists, but SearchDoneEvent is sent in
            // either case.
            23 -> {
                p1 as KeyboardActionScope
                val keyboard23 = primary as SoftwareKeyboardController?
                if (keyboard23 != null) {
                    (keyboard23 as SoftwareKeyboardController).hide()
                }
                val courseSearchVM = secondary as CourseSearchViewModel
                courseSearchVM.onEvent(SearchDoneEvent)
                return Unit
            }
            // Looks up the first applied course whose programNumber equals that of the clicked
            // course. It passes that course's courseURL to onCourseClick, or null when there is no
            // match or the list is null; the callback runs in every case.
            24 -> {
                p1 as Boolean
                val appliedCourses = ((primary as DashboardViewModel).uiState.d.value as HomeScreenUiState).appliedCourses
                val event24 = secondary as app.counselling.ui.WindowUtils
                val matchedCourse24: UserRecentActivityResponse.AppliedCourseObject?
                if (appliedCourses != null) {
                    val iter24 = (appliedCourses as Iterable<*>).iterator()
                    while (true) {
                        if (!iter24.hasNext()) {
                            matchedCourse24 = null
                            break
                        }
                        val candidate24 = iter24.next() as UserRecentActivityResponse.AppliedCourseObject
                        val equal24 = candidate24.programNumber == (event24 as LetsLearnItemClicked).course.programNumber
                        if (equal24) {
                            matchedCourse24 = candidate24
                            break
                        }
                    }
                } else {
                    matchedCourse24 = null
                }
                val urlStr24 = matchedCourse24?.courseURL
                val onUrl24 = (event24 as LetsLearnItemClicked).onCourseClick
                onUrl24.invoke(urlStr24)
                return Unit
            }
            // Hides the keyboard when one is present, then sends LetsLearn to the job filter view
            // model.
            26 -> {
                p1 as KeyboardActionScope
                val keyboard26 = primary as SoftwareKeyboardController?
                if (keyboard26 != null) {
                    (keyboard26 as SoftwareKeyboardController).hide()
                }
                val jobsVM26 = secondary as JobFilterViewModel
                jobsVM26.onEvent(LetsLearn)
                return Unit
            }
            // Same keyboard handling as kind 26, but it sends SearchDoneClicked to
            // FilterViewModel.
            27 -> {
                p1 as KeyboardActionScope
                val keyboard27 = primary as SoftwareKeyboardController?
                if (keyboard27 != null) {
                    (keyboard27 as SoftwareKeyboardController).hide()
                }
                val jobsVM27 = secondary as FilterViewModel
                jobsVM27.onEvent(SearchDoneClicked)
                return Unit
            }
            // Joins the selected skills: ["A","B","C"] gives "A, B" plus ", C", which is "A, B,
            // C", and ["A"] gives "A". An empty list stores null in place of text. The value is
            // stored under "skill_ids" only when handle28 exists, and nav28.t() runs either way.
            28 -> {
                p1 as Int
                val filterVM28 = primary as FilterViewModel
                val allSkillsList28 = (filterVM28.uiState.d.value as AllSkillsUiState).selectedSkills
                val skillsText28 = if (allSkillsList28.size > 1) {
                    val commaSep28 = allSkillsList28.take(allSkillsList28.size - 1).joinToString(", ")
                    val lastSkill28 = allSkillsList28.last()
                    "$commaSep28, $lastSkill28"
                } else {
                    allSkillsList28.joinToString()
                }
                val nav28 = secondary as v3.r_2
                val currentEntry28 = nav28.l()
                val handle28 = currentEntry28?.b()
                if (handle28 != null) {
                    val skillKey28 = "skill_ids"
                    val skillValue28 = if (!allSkillsList28.isEmpty()) skillsText28 else null
                    handle28.d(skillValue28, skillKey28)
                }
                nav28.t()
                return Unit
            }
            else -> {
                // Any kind not listed above comes here and returns a D.EffectCleanup of kind 8
                // that holds the jobs view model and the codes list.
                p1 as DisposableEffectScope
                val jobsVM1 = primary as JobsViewModel
                val codes = secondary as List<*>
                return D.EffectCleanup(8, jobsVM1, codes)
            }
        }
    }
}
