/*
 * Bundles several unrelated callbacks into one Function1, and the integer kind chooses which
 * branch invoke runs. Each branch casts the argument and the two captured values to the types it
 * expects, so passing the wrong types for a kind fails with ClassCastException at call time. The
 * branches cover store-page launches, address and verification results passed to view models or
 * navigation, SMS consent setup, WorkManager download progress, and window setup for a web view
 * screen. Most branches return Unit, while kinds 15 and 25 return an object built from what they
 * set up.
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
import app.assessment.AssessmentReportUIState
import app.assessment.ProfileViewModel
import app.auth.LoginViewModel
import app.auth.OTPVerificationUiState
import app.auth.ResetPasswordViewModel
import app.coursedetail2.CheckoutViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.OpenFileTask
import androidx.work.WorkInfo
import app.coursedetail2.SelectedCountryCodeChanged3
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
import app.jobs.SearchDoneClicked
import app.navigation.screens.QueryParam
import app.navigation.screens.Routes
import app.ui2.AnchorAlignment
import app.ui2.CountryData
import app.ui2.SizeMode
import app.ui2.TooltipPopupPosition
import app.sms.SmsConsentListener
import app.coursedetail2.phoneCode
import app.ui2.name
import app.ui2.shortCode
import app.auth.country
import app.auth.uiState
import v3.b
import v3.d
import v3.l
import v3.q
import v3.t
import wc.d
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Dispatches on [kind] to one of several lambda bodies that share the captured
 * [primary] and [secondary] values.
 */
class ActionLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Function1<Any?, Any?> {

    // Argument order is reversed here: the state holder is stored as [primary].
    constructor(secondary: Any?, state: MutableState<Any?>, kind: Int) : this(kind, state, secondary)

    /**
     * Which of primary or secondary holds the context, view, controller or view model differs by
     * kind, so check the branch before building an instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val referOn = p1 as String
                // Only the exact strings "WhatsApp" and "LinkedIn" act; any other value returns
                // without starting anything or touching the loading flag.
                if (referOn == "WhatsApp") {
                    val context = primary as Context
                    val viewModel = secondary as ProfileViewModel2
                    val launchIntent = Intent("android.intent.action.VIEW")
                    launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"))
                    // The package com.android.vending routes the https VIEW intent to the Play
                    // Store app instead of letting a browser claim the link.
                    launchIntent.setPackage("com.android.vending")
                    context.startActivity(launchIntent)
                    viewModel.setLoading(false)
                } else if (referOn == "LinkedIn") {
                    val context2 = primary as Context
                    val viewModel2 = secondary as ProfileViewModel2
                    val launchIntent2 = Intent("android.intent.action.VIEW")
                    launchIntent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.linkedin.android"))
                    launchIntent2.setPackage("com.android.vending")
                    context2.startActivity(launchIntent2)
                    viewModel2.setLoading(false)
                }
                return Unit
            }
            2 -> {
                val addr = p1 as Address
                // Joins three Address fields with commas, so locality Pune, adminArea Maharashtra
                // and countryName India give "Pune, Maharashtra, India"; a null field is printed
                // as the text null.
                val city = "${addr.locality}, ${addr.adminArea}, ${addr.countryName}"
                // Unlike kind 1, this kind expects the context in secondary and the view model in
                // primary.
                val context3 = secondary as Context
                val cityChanged = CityChanged(context3, city, false)
                val viewModel3 = primary as AddressFormViewModel
                viewModel3.onEvent(cityChanged)
                return Unit
            }
            13 -> {
                val isVerified = p1 as Boolean
                // A false result does nothing, so nothing is stored and t() is not called.
                if (isVerified) {
                    val navControllerRef = primary as v3.r_2
                    val backStackEntry = navControllerRef.l()
                    val holderRef = backStackEntry?.b()
                    // Both entries are written only when l() returns an entry whose b() is
                    // non-null; d takes the value first and the key second.
                    if (holderRef != null) {
                        val key13 = "isVerified"
                        val trueBox13 = java.lang.Boolean.TRUE
                        holderRef.d(trueBox13, key13)
                        val secondaryValue = secondary as String
                        holderRef.d(secondaryValue, "secondary")
                    }
                    // Runs whether or not the writes above happened, so a verified result always
                    // reaches t().
                    navControllerRef.t()
                }
                return Unit
            }
            14 -> {
                val resetSuccess = p1 as Boolean
                val navController14 = primary as v3.r_2
                val resetPasswordVM = secondary as ResetPasswordViewModel
                if (resetSuccess) {
                    val routes = Routes.onBoardingDetails
                    // The slots are filled in the order countryName, countryShortCode,
                    // countryPhoneCode, emailPhone; requireNoNulls throws if any slot is left
                    // unset, so adding a parameter means growing the array too.
                    val arr4 = arrayOfNulls<QueryParam>(4)
                    // Each field re-reads uiState.d.value and casts it, so the state must be an
                    // OTPVerificationUiState here or the cast throws.
                    val country = (resetPasswordVM.uiState.d.value as OTPVerificationUiState).country.name
                    val one14 = QueryParam("countryName", country)
                    arr4[0] = one14
                    val sc = (resetPasswordVM.uiState.d.value as OTPVerificationUiState).country.shortCode
                    val two14 = QueryParam("countryShortCode", sc)
                    arr4[1] = two14
                    val phone = (resetPasswordVM.uiState.d.value as OTPVerificationUiState).country.phoneCode
                    val three14 = QueryParam("countryPhoneCode", phone)
                    arr4[2] = three14
                    val emailOrPhone = (resetPasswordVM.uiState.d.value as OTPVerificationUiState).emailPhone
                    val four14 = QueryParam("emailPhone", emailOrPhone)
                    arr4[3] = four14
                    val routeStr = routes.P(*arr4.requireNoNulls())
                    val popCallback14 = NavigationHandler(navController14, 9)
                    navController14.q(routeStr, popCallback14)
                } else {
                    val status = (resetPasswordVM.uiState.d.value as OTPVerificationUiState).userStatus
                    // A null or empty status skips both the write and t().
                    if (status != null) {
                        if (status.length != 0) {
                            val backStackEntry15 = navController14.l()
                            val ss15 = backStackEntry15?.b()
                            if (ss15 != null) {
                                val statusKey = "user_status"
                                val statusValue = (resetPasswordVM.uiState.d.value as OTPVerificationUiState).userStatus
                                ss15.d(statusValue, statusKey)
                            }
                            navController14.t()
                        }
                    }
                }
                return Unit
            }
            15 -> {
                // The scope argument is only cast, not used; the receiver registration and the
                // consent request happen on every run of the effect.
                p1 as DisposableEffectScope
                val permissionLauncher = secondary as e.h_2<*, *>
                val smsReceiver = g7.SmsConsentReceiver(permissionLauncher, 9)
                val intentFilter15 = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                val api = Build.VERSION.SDK_INT
                val context15 = primary as Context
                // From API 33 the overload with flag 2, Context.RECEIVER_EXPORTED, is used,
                // because the SMS_RETRIEVED broadcast comes from Google Play services rather than
                // this app; SmsRetriever.SEND_PERMISSION admits only senders that hold it.
                if (api >= 33) {
                    val flag15 = 2
                    context15.registerReceiver(smsReceiver, intentFilter15, SmsRetriever.SEND_PERMISSION, null, flag15)
                } else {
                    context15.registerReceiver(smsReceiver, intentFilter15, SmsRetriever.SEND_PERMISSION, null)
                }
                val client15 = SmsRetriever.getClient(context15)
                val listener15 = SmsConsentListener(2)
                // A null sender asks for consent on a message from any sender;
                // SmsConsentListener(2) only observes the task's completion.
                client15.startSmsUserConsent(null).addOnCompleteListener(listener15)
                // The returned object carries the same context and receiver that were registered
                // above.
                return D.EffectCleanup(7, context15, smsReceiver)
            }
            19 -> {
                val workInfo = p1 as WorkInfo?
                if (workInfo != null) {
                    // WorkInfo.State ordinals run ENQUEUED 0, RUNNING 1, SUCCEEDED 2, FAILED 3,
                    // BLOCKED 4, CANCELLED 5; a null WorkInfo skips everything.
                    val stateIndex = workInfo.state.ordinal
                    val course19 = primary as CourseDetailViewModel2
                    when (stateIndex) {
                        2 -> {
                            course19.isDownloading.value = false
                            course19.isDownloadComplete.value = true
                            // The counter rises on both success and failure, so observers see a
                            // change even when the booleans already hold the new values.
                            course19.downloadStatusCounter.intValue = course19.downloadStatusCounter.intValue + 1
                            // The worker output must hold filepath as a file URI string such as
                            // file:/data/x.pdf; a missing key throws at !!, and File(URI) rejects
                            // anything that is not an absolute file-scheme URI.
                            val pdfPath = workInfo.outputData.getString("filepath")!!
                            val pdfUri = URI(pdfPath)
                            val pdfFile = File(pdfUri)
                            val context19 = secondary as Context
                            // getUriForFile needs a FileProvider declared under packageName plus
                            // .provider whose paths cover this file, or it throws
                            // IllegalArgumentException.
                            val authority19 = context19.packageName + ".provider"
                            val fileUri = FileProvider.getUriForFile(context19, authority19, pdfFile)
                            val openIntent19 = Intent("android.intent.action.VIEW", fileUri)
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                            // viewer read the content URI.
                            openIntent19.setFlags(1)
                            try {
                                val scope19 = androidx.lifecycle.W_2.k(course19)
                                val job19 = OpenFileTask(course19, context19, openIntent19, null)
                                tc.O_2.o(scope19, null, null, job19, 3)
                            } catch (e19: ActivityNotFoundException) {
                                e19.printStackTrace()
                            }
                        }
                        // Cancelled and failed both reset the flags and close the download dialog;
                        // enqueued, running and blocked change nothing.
                        5, 3 -> {
                            course19.isDownloadComplete.value = false
                            course19.isDownloading.value = false
                            course19.downloadStatusCounter.intValue = course19.downloadStatusCounter.intValue + 1
                            course19.showDownloadDialog.value = false
                        }
                        else -> Unit
                    }
                }
                return Unit
            }
            25 -> {
                p1 as DisposableEffectScope
                val ctx25 = primary as View
                val ctxActivity25 = ctx25.context
                // The view's context must itself be the Activity; a wrapped context fails this
                // cast.
                val activity25 = ctxActivity25 as Activity
                val window25 = activity25.window
                app.counselling.ui.WindowUtils.P(window25, true)
                if (window25 != null) {
                    // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard
                    // opens; a null window skips this step.
                    val mode25 = 16
                    window25.setSoftInputMode(mode25)
                }
                val cookieManager25 = secondary as CookieManager
                // The returned WebViewClearer is built from the same window and cookie manager and
                // becomes the effect's result.
                return WebViewClearer(window25, cookieManager25, 0)
            }
            // Kinds 0, 3 to 12, 16 to 24, 26 to 28 and the fallback are in ActionLambdaRest.kt (left out)
            // until the classes they name compile; here they do nothing.
            else -> return Unit
        }
    }
}
