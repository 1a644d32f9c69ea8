/*
 * Dispatches UiActionHandler's one-argument calls by caseId, and supplies three factory functions
 * that put their arguments into the constructor's slot order. A factory decides which value lands
 * in slot1, slot2 and slot3 and which caseId is set. invokeRest later switches on that caseId and
 * casts p1 and the three slots to the types its case expects. Depending on the case, it sends
 * events to view models, writes shared mutable state, configures request builders, adds rows to
 * lazy list or grid scopes, or computes a value to return. The slot layout fixed at construction
 * must match the casts of the chosen case, otherwise the call throws ClassCastException.
 */
package app.ui

/* UiActionHandler.kt's cases and constructors that do not compile yet (every line kept); left out. */


import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.v4.media.session.UiUtils
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ActivityOutcome
import app.attributes.AnalyticsLogger
import counselling.BookingAction
import app.composable.ComposableBlock
import app.content.ContextHelper
import app.counselling.ui.CityChanged
import app.assessment.CounsellingViewModel
import app.coursedetail2.AddressViewModel
import app.coursedetail2.ChangeVerifyBottomSheetState
import app.coursedetail2.ChangeVerifyBottomSheetState2
import app.coursedetail2.CityChanged2
import app.coursedetail2.ClearError
import app.coursedetail2.ClearSecondaryError
import app.course.CounsellingProductsViewModel
import app.course.CourseDetailViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.course.ProductsCityChanged
import app.coursedetail2.ProgramNumberChanged
import app.credentials.IdentityProvider
import app.credentials.SsoProvider
import app.credentials.TokenProvider
import app.pdfconvert.CleanupAction
import app.focus.AnalyticsTracker
import app.graphics.ImagePainter
import app.grid.DefaultGridSpan
import app.grid.GridScope
import app.grid.LazyGridItemLambda
import app.home.AllClickedEvent
import app.home.CourseCardContent
import app.home.CourseSearchViewModel
import app.home.HomeCategoryState
import app.home.ItemKeyLambda
import app.home.LazyCourseItemContent
import app.home.LazyItemLookupLambda
import app.home.PopularCategoriesClicked
import app.image.ErrorImage
import app.image.ImageState
import app.image.LoadingImage
import app.jobs.AppliedJobCardState
import app.jobs.AppliedJobsUIState
import app.jobs.CareerProDocumentViewModel
import app.jobs.CareerProViewModel
import app.jobs.CareerProViewModel2
import app.jobs.EmailPhoneInput
import app.jobs.FilterScreenSlots
import app.jobs.FunctionalAreaItems
import app.jobs.FunctionalAreaSelection
import app.jobs.JobDetailUiState
import app.jobs.JobDetailViewModel
import app.jobs.JobFilterViewModel
import app.jobs.JobsFilterViewModel
import app.jobs.LoadSavedJobLambda
import app.jobs.NoOpAction
import app.jobs.SelectionToggleHandler
import app.jobs.WishlistClicked2
import app.jobs.WishlistClickedEvent
import app.lazylist.ListScope
import app.logging.LogMode
import app.logging.Outcome
import app.auth.FetchLocationEvent2
import app.auth.LoginViewModel
import app.material.SheetVisibility
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SwipeToDismissBoxValue
import app.navigation.screens.AppScreens
import app.navigation.screens.QueryParam
import androidx.paging.LoadState
import app.paging.LoadStateLoading
import app.paging.PagedItems
import app.platform.KeyboardHandle
import app.platform.KeyboardHandleImpl
import app.profile.EditProfileViewModel
import app.profile.ProfileCityChanged
import app.request.MissingDataException
import app.routing.ScreenRouter
import app.runtime.FloatValue
import app.runtime.MutableValue
import app.screens.ScreenHelpers
import sso.SsoRequestBuilder
import telemetry.TelemetryProvider
import app.token.TokenRequestBuilder
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import app.ui2.FieldValidator
import app.ui2.InputType
import app.ui2.NoInputType
import app.ui2.ScrollDirection
import app.ui2.UpdateStatus
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.launch

// The constructors whose parameter types do not compile yet, as functions over the slot-order constructor.
fun UiActionHandler(caseId: Int, first: Any?, second: Any?, router: ScreenRouter): UiActionHandler {
    // Maps first to slot1, router to slot2 and second to slot3. This puts the router where cases
    // 0, 2, 12, 18, 19 and 20 cast slot2 to ScreenRouter. caseId is passed through from the caller
    // unchanged.
    val slot1 = first
    val slot2 = router
    val slot3 = second
    // Every factory here passes Unit as the constructor's last argument; only slot1, slot2, slot3
    // and caseId vary between them.
    return UiActionHandler(slot1, slot2, slot3, caseId, Unit)
}

/**
 * Places state in slot1, viewModel in slot2 and context in slot3, the layout that cases 1 and 8
 * read. Those cases expect a Boolean MutableValue, a view model that receives location events, and
 * the Context used to reach system services.
 */
fun UiActionHandler(context: Context, viewModel: ViewModel, state: MutableValue<*>, caseId: Int): UiActionHandler {
    val slot3 = context
    val slot2 = viewModel
    val slot1 = state
    return UiActionHandler(slot1, slot2, slot3, caseId, Unit)
}

/**
 * Always builds case 3. The callback in slot1 receives the resolved location, and the client in
 * slot2 is the fallback when no location is passed in. The context in slot3 is handed to both the
 * resolver and the result callback.
 */
fun UiActionHandler(context: Context, callback: Function1<*, *>, client: FusedLocationProviderClient): UiActionHandler {
    val caseId = 3
    val slot3 = context
    val slot1 = callback
    val slot2 = client
    return UiActionHandler(slot1, slot2, slot3, caseId, Unit)
}

/**
 * Runs the branch chosen by caseId with p1 as the single argument and returns that branch's
 * result; every branch returns directly. Each cast of p1 or a slot throws if the handler was built
 * with a layout other than the one its case expects.
 */
@Suppress("UNCHECKED_CAST")
internal fun UiActionHandler.invokeRest(p1: Any?): Any? {
        // Cases 0 to 21 and 23 to 28 have their own branches. Any other caseId, 22 included, falls
        // through to the final swipe branch.
        when (caseId) {
            // p1 is a success flag. True calls popBack on the router in slot2 and reports success;
            // false stays put and reports that no purchase was found. Both snackbars go through
            // slot1, at the top with Short duration, and differ only in text and icon.
            0 -> {
                val booleanState = p1 as Boolean; val snackBarState = slot1 as (SnackBarData) -> Unit; val context = slot3 as Context
                if (booleanState) {
                    (slot2 as ScreenRouter).popBack()
                    val snackBarMessage1 = context.getString(R.string.upgrade_success); val scrollDirection3 = ScrollDirection.TOP
                    val snackBarDuration1 = SnackbarDuration.Short
                    snackBarState(SnackBarData(snackBarMessage1, scrollDirection3, snackBarDuration1, R.drawable.ic_check, false))
                } else {
                    val snackBarMessage2 = context.getString(R.string.purchase_not_found); val scrollDirection4 = ScrollDirection.TOP
                    val snackBarDuration2 = SnackbarDuration.Short
                    snackBarState(SnackBarData(snackBarMessage2, scrollDirection4, snackBarDuration2, R.drawable.ic_cancel, false))
                }; return Unit
            }
            1 -> {
                // Only a result code of -1 is treated as location having been switched on. Any
                // other code just logs the refusal under the same tag and leaves the state in
                // slot1 as it was.
                val activityResult = p1 as ActivityOutcome
                if (activityResult.resultCode == -1) {
                    Log.d("ViewProfileScreen", "Location enabled successfully!"); val context1 = slot3 as Context
                    val locationManager1 = ContextHelper.getSystemService(context1, LocationManager::class.java)
                    // Location counts as on when either the GPS or the network provider is
                    // enabled. A null LocationManager makes both comparisons false, so the state
                    // becomes false and no fetch is sent.
                    val locationEnabled = locationManager1?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true || locationManager1?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
                    val locationState = slot1 as MutableValue<Boolean>
                    (locationState).value = locationEnabled
                    // The state is written first and then read back, so the fetch decision below
                    // uses the value just computed.
                    if (locationState.value) {
                        val addressFormViewModel = slot2 as AddressFormViewModel
                        // A FetchLocation event goes to the view model only when the current UI
                        // state's pinCode is blank (empty or only whitespace). A filled pin code
                        // leaves the view model untouched.
                        if ((
                                        addressFormViewModel.readOnlyState.source.value as ViewProfileUiState).pinCode.isBlank()
                        ) {
                            addressFormViewModel.onEvent(
                                FetchLocation(
                                    context1
                                )
                            )
                        }
                    }
                } else {
                    Log.d("ViewProfileScreen", "User denied enabling Location.")
                }; return Unit
            }
            // Fills a lazy list with one row per element of the slot1 list, then an optional
            // footer row. Rows are keyed through ListIterationLambda and drawn by
            // ComposeItemLambda with the router and profile view model.
            2 -> {
                val lazyListScope = p1 as ListScope
                val list = slot1 as List<*>; val size = list.size; val listIterationLambda1 = ListIterationLambda(list, 0)
                val navController = slot2 as ScreenRouter; val profileViewModel = slot3 as ProfileViewModel
                val composeItemLambda4 = ComposeItemLambda(list, navController, profileViewModel, 0)
                // The row count is the list size read above. An empty list adds no rows, but the
                // footer check still runs.
                lazyListScope.items(size, null, listIterationLambda1, ComposableBlock(composeItemLambda4, true, -632812321))
                // showFooter is read from the view model's state at the moment the list content is
                // built. The footer is added after the rows, so it ends the list.
                if ((profileViewModel.uiState.source.value as ScreenState).showFooter) {
                    ListScope.addItem(lazyListScope, BookNowEvent.footer)
                }; return Unit
            }
            // Resolves a location for slot1's callback. A non-null p1 is resolved straight from
            // its latitude and longitude; a null p1 asks the client in slot2 for a fresh
            // high-accuracy fix instead.
            3 -> {
                val location = p1 as Location?; val context6 = slot3 as Context
                val locationCallback = slot1 as (Location) -> Unit
                if (location != null) {
                    UiUtils.resolveLocation(context6, location.latitude, location.longitude, locationCallback)
                } else {
                    // A new CancellationTokenSource is made per call and nothing here cancels it,
                    // so the request runs until its task completes.
                    val cancellationTokenSource2 = CancellationTokenSource()
                    val cancellationToken2 = cancellationTokenSource2.token
                    val fusedLocationProviderClient2 = slot2 as FusedLocationProviderClient
                    val task4 = fusedLocationProviderClient2.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationToken2)
                    // ResultCallback kind 1 carries the same context and callback.
                    // SuccessCallbackForwarder passes the task's success result on to it.
                    val result1 = ResultCallback(context6, locationCallback, 1)
                    val forwarder1 = SuccessCallbackForwarder(3, result1)
                    task4.addOnSuccessListener(forwarder1)
                }; return Unit
            }
            // p1 is the city text. A ProfileCityChanged event with the context goes to the
            // edit-profile view model, then slot1 is told whether the text is non-empty. For
            // example, "" reports false, while " " reports true since its length is 1.
            4 -> {
                val cityChanged = p1 as String; val context7 = slot3 as Context
                val cityChangedValue = ProfileCityChanged(context7, cityChanged)
                (slot2 as EditProfileViewModel).onEvent(cityChangedValue)
                val booleanState = cityChanged.length > 0; val action1 = slot1 as (Boolean) -> Unit
                action1.invoke(booleanState); return Unit
            }
            // Classifies the contact input as one of three kinds and hands slot1 an
            // EmailPhoneInputValue with the trimmed text. Inner spaces stay in the value passed
            // on.
            5 -> {
                val contactInputValue = p1 as String; val contactInputValue1 = contactInputValue.trim()
                // Example: " 98 76 5 " trims to "98 76 5", then loses its whitespace to "98765",
                // and so counts as digits only.
                val spaceRegex = contactInputValue1.replace(Regex("\\s"), ""); val mode2 = TextUtils.isDigitsOnly(spaceRegex)
                val mode3 = slot2 as InputType?; val fieldValidator1 = slot3 as FieldValidator
                val action2 = slot1 as (EmailPhoneInputValue) -> Unit
                // The phone kind needs digits only and a ScreenHelpers.charCount of at least 5.
                // The count is taken on the untrimmed input.
                if (mode2 && ScreenHelpers.charCount(contactInputValue) >= 5) {
                    val contactType5 = ContactType
                    // While slot2 is null, the validator's detectedType follows each
                    // classification. When slot2 is non-null, detectedType is left as it is,
                    // though slot1 still receives the newly chosen kind.
                    if (mode3 == null) {
                        fieldValidator1.detectedType.value = contactType5
                    }
                    val contactInputValue2 = contactInputValue.trim()
                    // Only the ContactType branch attaches the validator's current country; the
                    // other two pass null.
                    val country1 = fieldValidator1.country.value as CountryData?
                    val emailPhoneInputValue1 = EmailPhoneInputValue(country1, contactType5, contactInputValue2)
                    action2.invoke(emailPhoneInputValue1)
                } else {
                    // The digits check is repeated on a fresh trim. Non-digit input such as "a@b"
                    // becomes NoInputType, while digits that failed the length test, such as
                    // "123", become UpdateStatus.
                    val contactInputValue3 = contactInputValue.trim()
                    val spaceRegex1 = contactInputValue3.replace(Regex("\\s"), "")
                    val mode1 = TextUtils.isDigitsOnly(spaceRegex1)
                    if (!mode1) {
                        val noInputType = NoInputType
                        if (mode3 == null) {
                            fieldValidator1.detectedType.value = noInputType
                        }
                        val contactInputValue4 = contactInputValue.trim()
                        action2.invoke(EmailPhoneInputValue(null, noInputType, contactInputValue4))
                    } else {
                        val updateStatus = UpdateStatus
                        if (mode3 == null) {
                            fieldValidator1.detectedType.value = updateStatus
                        }
                        val contactInputValue5 = contactInputValue.trim()
                        action2.invoke(EmailPhoneInputValue(null, updateStatus, contactInputValue5))
                    }
                }; return Unit
            }
            // Swaps the painter inside an image state and returns it. A loading state takes
            // slot2's painter. An error takes slot1's painter when its throwable is a
            // MissingDataException, and slot3's otherwise. A null painter, a null p1 or any other
            // state is returned unchanged.
            6 -> {
                var imageState = p1 as ImageState?
                if (imageState is LoadingImage) {
                    val loadingPainter = slot2 as ImagePainter?
                    if (loadingPainter != null) {
                        imageState = LoadingImage(loadingPainter)
                    }
                } else if (imageState is ErrorImage) {
                    // The original error outcome is kept so the rebuilt ErrorImage still carries
                    // the same result.
                    val errorOutcome = imageState.result
                    // Missing request data gets its own painter; other errors use the error painter.
                    if (errorOutcome.throwable is MissingDataException) {
                        val fallbackPainter = slot1 as ImagePainter?
                        if (fallbackPainter != null) {
                            imageState = ErrorImage(fallbackPainter, errorOutcome)
                        }
                    } else {
                        val errorPainter = slot3 as ImagePainter?
                        if (errorPainter != null) {
                            imageState = ErrorImage(errorPainter, errorOutcome)
                        }
                    }
                }; return imageState
            }
            // Same sequence as case 4, but the CityChanged event goes to the counselling view
            // model in slot2 before slot1 learns whether the text is non-empty.
            7 -> {
                val s = p1 as String; val context8 = slot3 as Context; val cityChanged1 = CityChanged(context8, s)
                val counsellingViewModel1 = slot2 as CounsellingViewModel
                counsellingViewModel1.onEvent(cityChanged1)
                val booleanState1 = s.length > 0; val action10 = slot1 as (Boolean) -> Unit
                action10.invoke(booleanState1); return Unit
            }
            // Same flow as case 1 under the WelcomeScreen log tag. The difference is that an
            // enabled location always sends FetchLocationEvent2 to the login view model, with no
            // pin-code check.
            8 -> {
                val activityResult1 = p1 as ActivityOutcome
                if (activityResult1.resultCode == -1) {
                    Log.d("WelcomeScreen", "Location enabled successfully!")
                    // Either the GPS or the network provider being enabled counts; a null
                    // LocationManager yields false.
                    val context9 = slot3 as Context; val locationManager2 = ContextHelper.getSystemService(context9, LocationManager::class.java)
                    val locationEnabled2 = locationManager2?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true || locationManager2?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
                    val locationState1 = slot1 as MutableValue<Boolean>
                    (locationState1).value = locationEnabled2
                    if (locationState1.value) {
                        val fetchLocationEvent2 = FetchLocationEvent2(context9)
                        (slot2 as LoginViewModel).onEvent(fetchLocationEvent2)
                    }
                } else {
                    Log.d("WelcomeScreen", "User denied enabling Location.")
                }; return Unit
            }
            // Configures an SSO request builder. Region and HTTP client come from the provider in
            // slot2, telemetry from slot1, and the log mode from the analytics logger in slot3.
            9 -> {
                val ssoRequestBuilder = p1 as SsoRequestBuilder; val awsParams = slot2 as SsoProvider
                val telemetryProvider = slot1 as TelemetryProvider; val analyticsLogger1 = slot3 as AnalyticsLogger
                ssoRequestBuilder.region = awsParams.region; val httpClient = awsParams.httpClient
                ssoRequestBuilder.httpConfig.setClient(httpClient); ssoRequestBuilder.telemetryProvider = telemetryProvider
                // valueFor(Outcome.LOG_MODE) must yield a LogMode, since the cast throws for any
                // other value, null included.
                val analyticsContext = analyticsLogger1.valueFor(Outcome.LOG_MODE) as LogMode; ssoRequestBuilder.logMode = analyticsContext; return Unit
            }
            // Configures a token request builder from the provider in slot2, copying region,
            // session name and HTTP client. Telemetry comes from slot1 and the log mode from
            // slot3's logger.
            10 -> {
                val tokenRequestBuilder = p1 as TokenRequestBuilder; val awsParams1 = slot2 as TokenProvider
                val telemetryProvider1 = slot1 as TelemetryProvider; val analyticsLogger2 = slot3 as AnalyticsLogger
                val logRegion = awsParams1.region
                // A null provider region becomes "aws-global"; any non-null region, even an empty
                // one, is passed as is.
                tokenRequestBuilder.region = if (logRegion != null) logRegion else "aws-global"
                val sessionName = awsParams1.sessionName; tokenRequestBuilder.sessionName = sessionName
                val httpClient1 = awsParams1.httpClient; tokenRequestBuilder.httpConfig.setClient(httpClient1)
                tokenRequestBuilder.telemetryProvider = telemetryProvider1; val analyticsContext1 = analyticsLogger2.valueFor(Outcome.LOG_MODE) as LogMode
                tokenRequestBuilder.logMode = analyticsContext1; return Unit
            }
            // Like case 10 but from the identity provider: the region is copied without a default
            // and no session name is set.
            11 -> {
                val tokenRequestBuilder2 = p1 as TokenRequestBuilder; val awsParams2 = slot2 as IdentityProvider
                val telemetryProvider2 = slot1 as TelemetryProvider; val analyticsLogger3 = slot3 as AnalyticsLogger
                val identityRegion = awsParams2.region
                tokenRequestBuilder2.region = identityRegion; val httpClient2 = awsParams2.httpClient
                tokenRequestBuilder2.httpConfig.setClient(httpClient2); tokenRequestBuilder2.telemetryProvider = telemetryProvider2
                val analyticsContext2 = analyticsLogger3.valueFor(Outcome.LOG_MODE) as LogMode
                tokenRequestBuilder2.logMode = analyticsContext2; return Unit
            }
            // Navigates to the schedule-appointment route for a rebooking. p1 must be a non-null
            // CounsellingSessionData for its cast to pass.
            12 -> {
                val counsellingSessionData = p1 as CounsellingSessionData; val routes = AppScreens.scheduleAppointment
                // The array holds exactly four parameters in fixed order: type=REBOOK, productNo
                // and slug from the entitlement in slot1, then queryParams from slot3, which may
                // be null. Every index is filled before the spread, so adding a parameter means
                // growing the array too.
                val queryParamArr = arrayOfNulls<QueryParam>(4)
                val queryParam2 = QueryParam("type", BookingAction.REBOOK); queryParamArr[0] = queryParam2
                val entitlement = slot1 as CounsellingEntitlementModel; val productNo = entitlement.productNumber
                val queryParam3 = QueryParam("productNo", productNo); queryParamArr[1] = queryParam3
                val slug = entitlement.slug; val queryParam4 = QueryParam("slug", slug)
                queryParamArr[2] = queryParam4
                val extraParam1 = slot3 as String?; val queryParam5 = QueryParam("queryParams", extraParam1)
                queryParamArr[3] = queryParam5; val scheduleRoute1 = routes.withParams(*queryParamArr)
                // The built route goes through ScreenRouter.navigate with slot2's router and no
                // extra options.
                ScreenRouter.navigate(slot2 as ScreenRouter, scheduleRoute1, null, 6); return Unit
            }
            // Runs only when the sheet reaches Hidden. The keyboard is hidden if slot2 holds one,
            // and the tracker in slot1 is cleared. The view model then first closes the verify
            // sheet and then drops its secondary error. True is returned for every visibility
            // value.
            13 -> {
                val sheetVisibility1 = p1 as SheetVisibility
                if (sheetVisibility1 == SheetVisibility.Hidden) {
                    val keyboard1 = slot2 as KeyboardHandle?
                    if (keyboard1 != null) {
                        (keyboard1 as KeyboardHandleImpl).hide()
                    }
                    AnalyticsTracker.clear(slot1 as AnalyticsTracker); val changeVerifyBottomSheetState1 = ChangeVerifyBottomSheetState2(false)
                    val courseDetailViewModel2 = slot3 as CourseDetailViewModel2
                    courseDetailViewModel2.onEvent(changeVerifyBottomSheetState1)
                    courseDetailViewModel2.onEvent(ClearSecondaryError)
                }; return true
            }
            14 -> {
                // p1 is not read; this case acts on the slots alone. A non-null program number
                // sends ProgramNumberChanged. A CleanupAction of kind 3 over the same three values
                // is returned whether or not the number was null.
                val programNumber = slot2 as String?; val productsViewModel = slot1 as CounsellingProductsViewModel
                val programCode2 = slot3 as String?
                if (programNumber != null) {
                    // Plain equality, so "EE" allows reserve while null, "ee" or "EE " do not.
                    val allowReserve = programCode2 == "EE"
                    productsViewModel.onEvent(ProgramNumberChanged(programNumber, allowReserve))
                }; return CleanupAction(programNumber, productsViewModel, programCode2, 3)
            }
            // Same sequence as case 4, with ProductsCityChanged sent to the counselling products
            // view model.
            15 -> {
                val s4 = p1 as String; val context14 = slot3 as Context; val cityChanged2 = ProductsCityChanged(context14, s4)
                val counsellingProductsViewModel1 = slot2 as CounsellingProductsViewModel
                counsellingProductsViewModel1.onEvent(cityChanged2)
                val booleanState2 = s4.length > 0; val action11 = slot1 as (Boolean) -> Unit
                action11.invoke(booleanState2); return Unit
            }
            // Same sequence as case 4, with CityChanged2 sent to the address view model.
            16 -> {
                val s2 = p1 as String; val context15 = slot3 as Context; val cityChanged3 = CityChanged2(context15, s2)
                val addressViewModel1 = slot2 as AddressViewModel
                addressViewModel1.onEvent(cityChanged3)
                val booleanState3 = s2.length > 0; val action12 = slot1 as (Boolean) -> Unit
                action12.invoke(booleanState3); return Unit
            }
            // Counterpart of case 13 for CourseDetailViewModel. It sends
            // ChangeVerifyBottomSheetState(false) and then ClearError, and returns true for every
            // visibility value.
            17 -> {
                val sheetVisibility = p1 as SheetVisibility
                if (sheetVisibility == SheetVisibility.Hidden) {
                    val keyboard = slot2 as KeyboardHandle?
                    if (keyboard != null) {
                        (keyboard as KeyboardHandleImpl).hide()
                    }
                    AnalyticsTracker.clear(slot1 as AnalyticsTracker); val changeVerifyBottomSheetState = ChangeVerifyBottomSheetState(false)
                    val courseDetailViewModel = slot3 as CourseDetailViewModel
                    courseDetailViewModel.onEvent(changeVerifyBottomSheetState)
                    courseDetailViewModel.onEvent(ClearError)
                }; return true
            }
            // Adds one grid interval covering every element of the slot1 list, with the default
            // span. Keys come from ListIterationLambda kind 20 and cells from ComposeItemLambda
            // kind 1, using the router and category state.
            18 -> {
                val gridScope = p1 as GridScope
                val itemList = slot1 as List<*>; val listSize = itemList.size; val listIterationLambda4 = ListIterationLambda(itemList, 20)
                val router = slot2 as ScreenRouter; val categoryState = slot3 as HomeCategoryState
                val composeItemLambda5 = ComposeItemLambda(itemList, router, categoryState, 1)
                val composeItemLambda6 = ComposableBlock(composeItemLambda5, true, 699646206)
                val gridSpan = DefaultGridSpan
                val lazyGridItemLambda1 = LazyGridItemLambda(gridSpan, listIterationLambda4, composeItemLambda6)
                // The interval is registered straight on gridScope.intervals with the list size as
                // its count; an empty list registers a zero-length interval.
                gridScope.intervals.add(listSize, lazyGridItemLambda1); return Unit
            }
            // Builds a paged list. Rows are added unless refresh is loading; then either at most
            // one status row follows, or the error text in slot3 is set.
            19 -> {
                val lazyListScope1 = p1 as ListScope; val pagedList = slot1 as PagedItems
                val pagedLoadStates1 = pagedList.loadStates()
                // While refresh is loading, the paged rows are skipped, so only the loading row
                // appears.
                if (pagedLoadStates1.refresh !is LoadStateLoading) {
                    val totalCount2 = pagedList.itemCount()
                    val navController1 = slot2 as ScreenRouter
                    val listIterationLambda3 = LazyItemLookupLambda(pagedList, navController1)
                    val composeItemLambda7 = ComposableBlock(listIterationLambda3, true, -160332559)
                    // The row count is itemCount at build time; LazyItemLookupLambda is given the
                    // paged list and the router.
                    ListScope.addItems(lazyListScope1, totalCount2, composeItemLambda7)
                }
                // The load states are read again here and in each later check, not reused from the
                // first read.
                val pagedLoadStates4 = pagedList.loadStates()
                val loadState5 = pagedLoadStates4.refresh
                val refreshLoading = loadState5 is LoadStateLoading
                val errorMessage = slot3 as MutableValue<String?>
                // A loading refresh clears any previous error text and adds the loading row.
                if (refreshLoading) {
                    errorMessage.value = null
                    ListScope.addItem(lazyListScope1, LazyCourseItemContent.loading)
                } else if (pagedList.loadStates().refresh !is LoadState.Error && pagedList.loadStates().append !is LoadState.Error) {
                    // Reached only when neither refresh nor append is an error. A loading append
                    // clears the error text and adds the append-loading row. Otherwise an empty
                    // list adds the empty row, and a non-empty one adds nothing.
                    val pagedLoadStates6 = pagedList.loadStates()
                    val loadState6 = pagedLoadStates6.append
                    val isAppendLoading = loadState6 is LoadStateLoading
                    if (isAppendLoading) {
                        errorMessage.value = null
                        ListScope.addItem(lazyListScope1, LazyCourseItemContent.appendLoading)
                    } else {
                        val totalCount1 = pagedList.itemCount()
                        // Example: with refresh and append both done and 0 items, the empty row is
                        // added; with 12 items, no status row is added. In both cases the error
                        // text keeps its previous value.
                        if (totalCount1 == 0) {
                            ListScope.addItem(lazyListScope1, LazyCourseItemContent.empty)
                        }
                    }
                } else {
                    // An append error takes precedence over a refresh error.
                    val errorThrowable = if (pagedList.loadStates().append is LoadState.Error) {
                        val loadState7 = pagedList.loadStates().append
                        (loadState7 as LoadState.Error).error
                    } else {
                        // This arm runs only when append is not an error. The branch was entered
                        // because one of the two is, so refresh is the error here.
                        val loadState2 = pagedList.loadStates().refresh
                        (loadState2 as LoadState.Error).error
                    }
                    // The message replaces the previous error text, and a null message uses the
                    // default sentence. No list row is added on this path; only slot3 changes.
                    val message = errorThrowable.message
                    val messageOrDefault = message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    errorMessage.value = messageOrDefault
                }; return Unit
            }
            // Adds course-card rows for the home section in slot1. Each non-null list the section
            // type carries becomes one run of rows sharing the router and section title. Any other
            // section type adds nothing.
            20 -> {
                val lazyListScope2 = p1 as ListScope; val homeItem = slot1
                val navController2 = slot2 as ScreenRouter; val sectionTitle = slot3 as String?
                if (homeItem is HomeScreenResponse.EarlyCareerCourses) {
                    if (homeItem.earlyCareerCoursesList != null) {
                        val earlyCareerCoursesList = homeItem.earlyCareerCoursesList!!
                        val size = earlyCareerCoursesList.size
                        // In every run the card kind is two less than the key kind, and each run
                        // uses its own pair; a new run needs an unused pair.
                        val keyLambda = ItemKeyLambda(earlyCareerCoursesList, 11)
                        val cardContent = CourseCardContent(earlyCareerCoursesList, navController2, sectionTitle, 9)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                } else if (homeItem is HomeScreenResponse.ExecutiveEducationCourses) {
                    if (homeItem.executiveEducationCoursesList != null) {
                        val executiveEducationCoursesList = homeItem.executiveEducationCoursesList!!
                        val size = executiveEducationCoursesList.size
                        val keyLambda = ItemKeyLambda(executiveEducationCoursesList, 12)
                        val cardContent = CourseCardContent(executiveEducationCoursesList, navController2, sectionTitle, 10)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                } else if (homeItem is HomeScreenResponse.CombinedCourses) {
                    // courseList is used without a null check; an empty list adds zero rows.
                    val courseList = homeItem.courseList
                    val size = courseList.size
                    val keyLambda = ItemKeyLambda(courseList, 2)
                    val cardContent = CourseCardContent(courseList, navController2, sectionTitle, 0)
                    lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                } else if (homeItem is HomeScreenResponse.TopCourses) {
                    // Adds up to four runs in fixed order: free courses, then the paid section's
                    // early-career, executive-education and paid lists. A null section or list
                    // skips only its own run.
                    val freeCourses = homeItem.freeCourses
                    if (freeCourses != null) {
                        val freeCoursesList = freeCourses.freeCoursesList
                        if (freeCoursesList != null) {
                            val size = freeCoursesList.size
                            val keyLambda = ItemKeyLambda(freeCoursesList, 13)
                            val cardContent = CourseCardContent(freeCoursesList, navController2, sectionTitle, 11)
                            lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                        }
                    }
                    val paidCourses = homeItem.paidCourses
                    if (paidCourses != null) {
                        val earlyCareerCoursesList = paidCourses.earlyCareerCoursesList
                        if (earlyCareerCoursesList != null) {
                            val size = earlyCareerCoursesList.size
                            val keyLambda = ItemKeyLambda(earlyCareerCoursesList, 3)
                            val cardContent = CourseCardContent(earlyCareerCoursesList, navController2, sectionTitle, 1)
                            lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                        }
                    }
                    val paidCourses1 = homeItem.paidCourses
                    if (paidCourses1 != null) {
                        val executiveEducationCoursesList = paidCourses1.executiveEducationCoursesList
                        if (executiveEducationCoursesList != null) {
                            val size = executiveEducationCoursesList.size
                            val keyLambda = ItemKeyLambda(executiveEducationCoursesList, 4)
                            val cardContent = CourseCardContent(executiveEducationCoursesList, navController2, sectionTitle, 2)
                            lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                        }
                    }
                    val paidCourses2 = homeItem.paidCourses
                    if (paidCourses2 != null) {
                        val paidCoursesList = paidCourses2.paidCoursesList
                        if (paidCoursesList != null) {
                            val size = paidCoursesList.size
                            val keyLambda = ItemKeyLambda(paidCoursesList, 5)
                            val cardContent = CourseCardContent(paidCoursesList, navController2, sectionTitle, 3)
                            lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                        }
                    }
                } else if (homeItem is HomeScreenResponse.SelfPacedFreeCourses) {
                    if (homeItem.freeCoursesList != null) {
                        val freeCoursesList = homeItem.freeCoursesList!!
                        val size = freeCoursesList.size
                        val keyLambda = ItemKeyLambda(freeCoursesList, 6)
                        val cardContent = CourseCardContent(freeCoursesList, navController2, sectionTitle, 4)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                } else if (homeItem is HomeScreenResponse.SelfPacedPaidCourses) {
                    if (homeItem.paidCoursesList != null) {
                        val paidCoursesList = homeItem.paidCoursesList!!
                        val size = paidCoursesList.size
                        val keyLambda = ItemKeyLambda(paidCoursesList, 7)
                        val cardContent = CourseCardContent(paidCoursesList, navController2, sectionTitle, 5)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                } else if (homeItem is HomeScreenResponse.PaidCourses) {
                    // Adds three runs in fixed order: paid, early-career, then executive-education
                    // lists. A null list skips only its own run.
                    val paidCoursesList = homeItem.paidCoursesList
                    if (paidCoursesList != null) {
                        val size = paidCoursesList.size
                        val keyLambda = ItemKeyLambda(paidCoursesList, 8)
                        val cardContent = CourseCardContent(paidCoursesList, navController2, sectionTitle, 6)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                    val earlyCareerCoursesList = homeItem.earlyCareerCoursesList
                    if (earlyCareerCoursesList != null) {
                        val size = earlyCareerCoursesList.size
                        val keyLambda = ItemKeyLambda(earlyCareerCoursesList, 9)
                        val cardContent = CourseCardContent(earlyCareerCoursesList, navController2, sectionTitle, 7)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                    val executiveEducationCoursesList = homeItem.executiveEducationCoursesList
                    if (executiveEducationCoursesList != null) {
                        val size = executiveEducationCoursesList.size
                        val keyLambda = ItemKeyLambda(executiveEducationCoursesList, 10)
                        val cardContent = CourseCardContent(executiveEducationCoursesList, navController2, sectionTitle, 8)
                        lazyListScope2.items(size, null, keyLambda, ComposableBlock(cardContent, true, -632812321))
                    }
                }
                return Unit
            }
            21 -> {
                // Acts only on true. AllClickedEvent goes first, then PopularCategoriesClicked
                // with slot1 as both its first and third argument and slot3 as the second.
                val search = p1 as Boolean
                if (search) {
                    val allClickedEvent2 = AllClickedEvent
                    val courseSearchViewModel3 = slot2 as CourseSearchViewModel
                    courseSearchViewModel3.onEvent(allClickedEvent2)
                    val enterSource3 = slot1 as String; val searchQuery2 = slot3 as String
                    val popularCategoriesClicked3 = PopularCategoriesClicked(enterSource3, searchQuery2, enterSource3)
                    courseSearchViewModel3.onEvent(popularCategoriesClicked3)
                }; return Unit
            }
            23 -> {
                // Toggles a job's wishlist state through the filter view model. The event carries
                // the selection read before the flip, and the item's own flag is inverted after
                // the event is sent. For example, a job at false is reported as false and ends at
                // true.
                val item5 = p1 as LearnerJobResponse.Item
                val isSelected4 = item5.isSelected.value as Boolean; val eventLogger6 = slot3 as Context
                val analyticsTracker8 = slot1 as DispatchLambda
                // SelectionToggleHandler kind 0 wraps the item, the dispatcher in slot1 and the
                // context.
                val selectionToggleHandler2 = SelectionToggleHandler(item5, analyticsTracker8, eventLogger6, 0)
                val wishlistClicked5 = WishlistClicked2(item5, isSelected4, selectionToggleHandler2)
                val jobFilterViewModel2 = slot2 as JobFilterViewModel
                jobFilterViewModel2.onEvent(wishlistClicked5)
                val newSelectionState3 = !(item5.isSelected.value as Boolean)
                (item5.isSelected).value = newSelectionState3; return Unit
            }
            24 -> {
                // Adds one applied-job row per element of the slot2 list, keyed by ItemKeyLambda
                // kind 19. Rows are drawn by ComposeItemLambda kind 3 with the applied-jobs state
                // in slot1 and the card state in slot3.
                val lazyListScope4 = p1 as ListScope; val jobItems1 = slot2 as List<*>
                val totalJobs1 = jobItems1.size; val keyLambda11 = ItemKeyLambda(jobItems1, 19)
                val appliedJobs1 = slot1 as AppliedJobsUIState; val appliedCardState = slot3 as AppliedJobCardState
                val composeItemLambda10 = ComposeItemLambda(jobItems1, appliedJobs1, appliedCardState, 3)
                lazyListScope4.items(totalJobs1, null, keyLambda11, ComposableBlock(composeItemLambda10, true, -632812321)); return Unit
            }
            25 -> {
                // Acts only when p1 is false. The job detail's selection is flipped inside the
                // view model's state, then a snackbar reports the new value.
                val isPressed = p1 as Boolean
                if (!isPressed) {
                    val jobDetailViewModel1 = slot2 as JobDetailViewModel
                    val jobItem2 = (jobDetailViewModel1.uiState.source.value as JobDetailUiState).jobDetail
                    val uiState = jobDetailViewModel1.uiState
                    if (jobItem2 != null) {
                        val selectedState = jobItem2.isSelected
                        if (selectedState != null) {
                            val jobDetail2 = (uiState.source.value as JobDetailUiState).jobDetail
                            // Starts false, so a missing job detail or selection flag makes the
                            // new value false. Only a present flag that is currently false becomes
                            // true.
                            var jobSelected2 = false
                            if (jobDetail2 != null) {
                                val isSelected2 = jobDetail2.isSelected
                                if (isSelected2 != null && !(isSelected2.value as Boolean)) {
                                    jobSelected2 = true
                                }
                            }
                            // Example: a current false becomes true, and a current true becomes
                            // false.
                            selectedState.value = jobSelected2
                        }
                    }
                    // Read again after the flip so the message matches the new value. True picks
                    // the added-to-wishlist text; false or a missing job picks the removed text.
                    val jobItem3 = (uiState.source.value as JobDetailUiState).jobDetail
                    val isSelected3 = jobItem3?.isSelected
                    val isSelected1 = isSelected3 != null && (isSelected3.value as Boolean)
                    val message = if (isSelected1) R.string.job_added_to_wishlist else R.string.removed_from_wishlist
                    val eventLogger5 = slot3 as Context
                    val snackBarMessage = eventLogger5.getString(message)
                    val scrollDirection2 = ScrollDirection.TOP
                    val snackBarDuration = SnackbarDuration.Short
                    val snackBarDataWithIcon = SnackBarData(snackBarMessage, scrollDirection2, snackBarDuration, R.drawable.ic_cancel, false)
                    val jobSnackBarState = slot1 as (SnackBarData) -> Unit
                    jobSnackBarState.invoke(snackBarDataWithIcon)
                }; return Unit
            }
            26 -> {
                // Saves a job. The item is added to savedJobs as value + item, then a
                // LoadSavedJobLambda is launched in the view model's scope with ResultCallback
                // kind 5. The item's flag is inverted right away, without waiting for the
                // coroutine.
                val item4 = p1 as LearnerJobResponse.Item; val eventLogger4 = slot3 as Context
                val analyticsTracker7 = slot1 as DispatchLambda
                val resultCallback2 = ResultCallback(analyticsTracker7, eventLogger4, 5)
                val careerProViewModel2 = slot2 as CareerProViewModel2
                val savedJobsState1 = careerProViewModel2.savedJobs
                savedJobsState1.value = savedJobsState1.value + item4
                val viewModelScope3 = careerProViewModel2.viewModelScope
                val loadSavedJobLambda1 = LoadSavedJobLambda(careerProViewModel2, item4, resultCallback2, null)
                viewModelScope3.launch(block = loadSavedJobLambda1)
                val newSelectionState1 = !(item4.isSelected.value as Boolean)
                (item4.isSelected).value = newSelectionState1; return Unit
            }
            27 -> {
                // Same toggle as case 23, but through CareerProViewModel with WishlistClickedEvent
                // and SelectionToggleHandler kind 1. The event carries the flag from before the
                // flip.
                val item3 = p1 as LearnerJobResponse.Item
                val isSelected1 = item3.isSelected.value as Boolean; val eventLogger3 = slot3 as Context
                val analyticsTracker6 = slot1 as DispatchLambda
                val selectionToggleHandler1 = SelectionToggleHandler(item3, analyticsTracker6, eventLogger3, 1)
                val wishlistClickedEvent1 = WishlistClickedEvent(item3, isSelected1, selectionToggleHandler1)
                val careerProViewModel = slot2 as CareerProViewModel
                careerProViewModel.onEvent(wishlistClickedEvent1)
                val newSelectionState2 = !(item3.isSelected.value as Boolean)
                (item3.isSelected).value = newSelectionState2; return Unit
            }
            28 -> {
                // Acts only on true. The resume-removed snackbar is shown first, with the check
                // icon at the top for a Short time, then NoOpAction goes to the document view
                // model.
                val bool = p1 as Boolean
                if (bool) {
                    val eventLogger7 = slot3 as Context
                    val removeResumeMessage = eventLogger7.getString(R.string.resume_remove)
                    val scrollDirection1 = ScrollDirection.TOP
                    val snackBarDuration3 = SnackbarDuration.Short
                    val removeSnackBar = SnackBarData(removeResumeMessage, scrollDirection1, snackBarDuration3, R.drawable.ic_check, false)
                    val removeSnackBarState = slot1 as (SnackBarData) -> Unit
                    removeSnackBarState.invoke(removeSnackBar)
                    val noOpAction = NoOpAction
                    val resumeViewModelRemove = slot2 as CareerProDocumentViewModel
                    resumeViewModelRemove.onEvent(noOpAction)
                }; return Unit
            }
            else -> {
                // Decides whether a swipe may settle. It returns true only when progress is at
                // least the threshold and below 1.0. For a threshold of 0.4, progress 0.5 gives
                // true, while 0.3 or 1.0 give false.
                val swipeDirection = p1 as SwipeToDismissBoxValue; val progressState = slot2 as FloatValue
                val thresholdState = slot3 as FloatValue
                val result: Boolean
                if (progressState.readValue() >= thresholdState.readValue() && progressState.readValue() < 1.0f) {
                    val startToEnd = SwipeToDismissBoxValue.StartToEnd
                    result = true
                    // An accepted swipe in any direction but StartToEnd also sends EmailPhoneInput
                    // to the document view model in slot1. StartToEnd returns true without sending
                    // an event.
                    if (swipeDirection != startToEnd) {
                        val settlePhase1 = EmailPhoneInput
                        val documentViewModel = slot1 as CareerProDocumentViewModel
                        documentViewModel.onEvent(settlePhase1)
                    }
                } else {
                    result = false
                }; return result
            }
        }
    }
