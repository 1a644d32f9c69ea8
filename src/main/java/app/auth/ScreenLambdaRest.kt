/*
 * Lays out one of several screens' lists, or runs a location check, chosen by caseIndex in
 * invokeRest. Every case reads the same untyped fields (context, stateHolder, loadStates,
 * provider, callback, extras) and casts each one to what that case needs. An instance must
 * therefore be built with the types its case expects, or a cast throws ClassCastException. Case 0
 * checks location permission and providers; cases 1, 6 and else add rows from a plain list; cases
 * 2 to 5 add paged rows plus at most one loading, error or empty item. invokeRest always returns
 * Unit.
 */
package app.auth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.compose.ComposableContent
import app.core.SettingsSuccessCallback
import app.jobs.JobItemListStates
import app.jobs.JobItemsRenderer
import app.jobs.JobItemsViewModel
import app.jobs.JobListItemContent
import app.jobs.JobListStates
import app.jobs.JobsLambda
import app.jobs.JobsRenderer
import app.jobs.JobsViewModel
import app.jobs.SkillItemContent
import app.jobs.SkillListState
import app.jobs.SkillListStates
import app.jobs.SkillListViewModel
import app.jobs.WalkInEmployerViewModel
import app.jobs.WalkInListStates
import app.launcher.ActivityLauncher
import app.home.LazyItemLookupLambda
import app.listing.ListingSlots
import app.listing.ListingViewModel
import app.profile.ListProfileKey
import app.jobapply.ProfileListItemLambda
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.ui.DispatchLambda
import app.ui.ResolutionFailureListener
import app.ui.SuccessCallbackForwarder
import app.widget.RowUiState
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * ScreenLambda's ProfileUiState constructor (as a factory function over the first one) and its cases
 * 0 to 6 and else, moved here from ScreenLambda.kt, every line kept, until the classes they name
 * compile (see README, "Out of the build").
 */
fun ScreenLambda(
        uiState: ProfileUiState,
        context: Context,
        firstLauncher: ActivityLauncher,
        secondLauncher: ActivityLauncher,
        state: MutableState<*>,
        viewModel: ProfileViewModel,
    ): ScreenLambda = ScreenLambda(context, state, uiState, secondLauncher, viewModel, firstLauncher, 6)

/**
 * In every case except 0, scope is the LazyListScope being built; case 0 ignores it. Fields change
 * meaning by case: for example, context is a Context in case 0 but the job List in case 1.
 */
internal fun ScreenLambda.invokeRest(scope: Any?): Any? {
        // Fallback stored when a paging error has no message; cases 2 to 5 write it into the
        // error-message state.
        val errorMessage =
            "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
        // Any caseIndex not matched below falls to else, which assumes the listing layout.
        when (caseIndex) {
            // Location check: writes a status string into stateHolder, then either sends
            // LocationPermissionHandler to the view model held in loadStates or asks the settings
            // client to turn location on.
            0 -> {
                val ctx = context as Context
                val hasFine = ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                val hasCoarse = ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                // stateHolder must be a MutableState here; in case 1 the same field holds the
                // walk-in view model.
                val statusState = stateHolder as MutableState<Any?>

                // Either fine or coarse permission is enough; with neither, the status says denied
                // and nothing else happens.
                if (!hasFine && !hasCoarse) {
                    statusState.value = "Permission Denied ❌"
                    return Unit
                }

                // Set before the provider check, so the status reads granted even when location
                // services turn out to be off.
                statusState.value = "Permission Granted ✅"

                // A null LocationManager makes both provider checks false, which sends the flow to
                // the settings request below.
                val locationManager = ContextCompat.getSystemService(ctx, LocationManager::class.java)
                val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

                // Example: GPS off but network on still counts as enabled and sends the event;
                // with both off, the settings branch runs.
                if (gpsEnabled || locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                    (loadStates as ResultViewModel).onEvent(
                        LocationPermissionHandler(ctx)
                    )
                } else {
                    // Location is off: ask the settings client, and let the failure listener launch the resolution
                    val client = provider as SettingsClient
                    // In this case, provider holds the SettingsClient and callback holds the
                    // LocationSettingsRequest.
                    val request = callback as LocationSettingsRequest
                    val task = client.checkLocationSettings(request)
                    val onSuccessCallback = SettingsSuccessCallback(29)
                    val successTask = task.addOnSuccessListener(
                        SuccessCallbackForwarder(5, onSuccessCallback)
                    )
                    // The ActivityLauncher kept in extras goes to the failure listener; the
                    // success path only forwards to SettingsSuccessCallback.
                    successTask.addOnFailureListener(
                        ResolutionFailureListener(extras as ActivityLauncher, 2)
                    )
                }
                return Unit
            }

            // Plain list of jobs taken from context: one row per element, built by
            // JobListItemContent with the walk-in view model, coroutine scope, action callback,
            // nav controller and row state.
            1 -> {
                val lazyScope = scope as LazyListScope
                val jobsState = context as List<*>
                val itemCount = jobsState.size
                val contentTypes = LazyItemLookupLambda(jobsState, 17)
                val rowState = extras as RowUiState
                // In this case loadStates carries the CoroutineScope, not paging state.
                val coroutineScope = loadStates as CoroutineScope
                val walkInEmployerViewModel = stateHolder as WalkInEmployerViewModel
                val onAction = provider as Function0<*>
                val navController = callback as NavHostController
                val itemContent = ComposableContent(
                    JobListItemContent(
                        jobsState,
                        walkInEmployerViewModel,
                        coroutineScope,
                        onAction,
                        navController,
                        rowState,
                        0
                    ),
                    true,
                    -632812321
                )
                // The null key makes rows keyed by position; LazyItemLookupLambda fills the
                // content-type argument.
                lazyScope.items(itemCount, null, contentTypes, itemContent)
                return Unit
            }

            // Paged walk-in jobs: rows come from JobsRenderer, then at most one status item,
            // chosen in this order: refresh loading, append loading, any error, empty list.
            2 -> {
                val lazyScope = scope as LazyListScope
                val jobsState = loadStates as LazyPagingItems<*>
                val isRefreshing = jobsState.loadState.refresh is LoadState.Loading

                // While the first page (refresh) loads, no rows are added, only the loading item
                // below.
                if (!isRefreshing) {
                    val listItemCount = jobsState.itemCount
                    val jobItemContent = JobsRenderer(
                        jobsState,
                        provider as NavHostController,
                        callback as DispatchLambda,
                        extras as WalkInEmployerViewModel,
                        context as Context
                    )
                    val listItem = ComposableContent(jobItemContent, true, 674879799)
                    // No key or content type is given, so paged rows are keyed by position.
                    lazyScope.items(listItemCount, itemContent = listItem)
                }

                val isResultJobPage = jobsState.loadState.refresh is LoadState.Loading
                val currentErrorMessageState = stateHolder as MutableState<Any?>
                // The order matters: with refresh Error and append Loading, the append spinner
                // wins and the message is cleared; with append Error, that error is shown even if
                // refresh also failed.
                when {
                    isResultJobPage -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = WalkInListStates.loading)
                    }

                    jobsState.loadState.append is LoadState.Loading -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = WalkInListStates.appendLoading)
                    }

                    jobsState.loadState.refresh is LoadState.Error || jobsState.loadState.append is LoadState.Error -> {
                        val resultPagingError =
                            if (jobsState.loadState.append is LoadState.Error) (jobsState.loadState.append as LoadState.Error).error
                            else (jobsState.loadState.refresh as LoadState.Error).error
                        // Example: an append error with message "timeout" stores "timeout", and
                        // one with a null message stores errorMessage. No list item is added for
                        // an error; the message goes only into stateHolder.
                        currentErrorMessageState.value = resultPagingError.message ?: errorMessage
                    }

                    // Reached only when refresh is not loading and no append load or error is
                    // pending, so a finished empty result gets WalkInListStates.empty.
                    jobsState.itemCount == 0 -> {
                        lazyScope.item(content = WalkInListStates.empty)
                    }
                }
                return Unit
            }

            // Paged skills: the paged list comes from context, and SkillItemContent gets the
            // SkillListViewModel from loadStates, the SkillListState from provider, the dispatcher
            // from callback and the String from extras.
            3 -> {
                val lazyScope = scope as LazyListScope
                val listState = context as LazyPagingItems<*>
                val isRefreshing = listState.loadState.refresh is LoadState.Loading
                if (!isRefreshing) {
                    val listItemCount = listState.itemCount
                    val skillItemContent = SkillItemContent(
                        loadStates as SkillListViewModel,
                        listState,
                        provider as SkillListState,
                        callback as DispatchLambda,
                        extras as String,
                    )
                    val paginatedItem = ComposableContent(skillItemContent, true, -877725037)
                    lazyScope.items(listItemCount, itemContent = paginatedItem)
                }

                val isSkillChips = listState.loadState.refresh is LoadState.Loading
                val currentErrorMessageState = stateHolder as MutableState<Any?>
                // Same status order as case 2, without an empty item: after a finished empty load,
                // nothing follows the rows.
                when {
                    isSkillChips -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = SkillListStates.loading)
                    }

                    listState.loadState.append is LoadState.Loading -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = SkillListStates.appendLoading)
                    }

                    listState.loadState.refresh is LoadState.Error || listState.loadState.append is LoadState.Error -> {
                        val skillPagingError =
                            if (listState.loadState.append is LoadState.Error) (listState.loadState.append as LoadState.Error).error
                            else (listState.loadState.refresh as LoadState.Error).error
                        currentErrorMessageState.value = skillPagingError.message ?: errorMessage
                    }
                }
                return Unit
            }

            // Paged jobs for JobsViewModel: rows come from JobsLambda and status items from
            // JobListStates, in the same order as case 2; an empty result adds no item.
            4 -> {
                val lazyScope = scope as LazyListScope
                val jobsState = loadStates as LazyPagingItems<*>
                val isRefreshing = jobsState.loadState.refresh is LoadState.Loading

                if (!isRefreshing) {
                    val listItemCount = jobsState.itemCount
                    val jobItemContent = JobsLambda(
                        jobsState,
                        provider as NavHostController,
                        callback as DispatchLambda,
                        extras as JobsViewModel,
                        context as Context
                    )
                    val listItem = ComposableContent(jobItemContent, true, 2031918740)
                    lazyScope.items(listItemCount, itemContent = listItem)
                }

                val isResultJobPage = jobsState.loadState.refresh is LoadState.Loading
                val currentErrorMessageState = stateHolder as MutableState<Any?>
                when {
                    isResultJobPage -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = JobListStates.loading)
                    }

                    jobsState.loadState.append is LoadState.Loading -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = JobListStates.appendLoading)
                    }

                    jobsState.loadState.refresh is LoadState.Error || jobsState.loadState.append is LoadState.Error -> {
                        val jobPagingError =
                            if (jobsState.loadState.append is LoadState.Error) (jobsState.loadState.append as LoadState.Error).error
                            else (jobsState.loadState.refresh as LoadState.Error).error
                        currentErrorMessageState.value = jobPagingError.message ?: errorMessage
                    }
                }
                return Unit
            }

            // Paged job items for JobItemsViewModel, following the same pattern with
            // JobItemListStates; the nav controller is read first because the empty item needs it
            // too.
            5 -> {
                val lazyScope = scope as LazyListScope
                val jobsState = loadStates as LazyPagingItems<*>
                val isRefreshing = jobsState.loadState.refresh is LoadState.Loading
                val navController = provider as NavHostController
                if (isRefreshing.not()) {
                    val listItemCount = jobsState.itemCount
                    val jobItemContent = JobItemsRenderer(
                        jobsState,
                        navController,
                        callback as DispatchLambda,
                        extras as JobItemsViewModel,
                        context as Context
                    )
                    val listItem = ComposableContent(jobItemContent, true, 563368058)
                    lazyScope.items(listItemCount, itemContent = listItem)
                }

                val isResultJobPage = jobsState.loadState.refresh is LoadState.Loading
                val currentErrorMessageState = stateHolder as MutableState<Any?>
                when {
                    isResultJobPage -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = JobItemListStates.loading)
                    }

                    jobsState.loadState.append is LoadState.Loading -> {
                        currentErrorMessageState.value = null
                        lazyScope.item(content = JobItemListStates.appendLoading)
                    }

                    jobsState.loadState.refresh is LoadState.Error || jobsState.loadState.append is LoadState.Error -> {
                        val jobPagingError =
                            if (jobsState.loadState.append is LoadState.Error) (jobsState.loadState.append as LoadState.Error).error
                            else (jobsState.loadState.refresh as LoadState.Error).error
                        currentErrorMessageState.value = jobPagingError.message ?: errorMessage
                    }

                    // Example: refresh NotLoading, append NotLoading and itemCount 0 give one item
                    // whose content is HideLoadingEvent over the nav controller.
                    jobsState.loadState.refresh !is LoadState.Loading && jobsState.itemCount == 0 -> {
                        lazyScope.item(
                            content = ComposableContent(
                                HideLoadingEvent(navController, 3), true, -912762226
                            )
                        )
                    }
                }
                return Unit
            }

            // Profile list: reads the fields the ProfileUiState factory above fills (the state's
            // items, the status state, the view model, the context and both launchers) and adds
            // one JobListItemContent row per item.
            6 -> {
                val lazyScope = scope as LazyListScope
                val profileItems = (loadStates as ProfileUiState).items
                val itemCountState = profileItems.size
                val contentTypes = LazyItemLookupLambda(profileItems, 24)
                val statusState = stateHolder as MutableState<Any?>
                val profileViewModel = callback as ProfileViewModel
                val ctx = context as Context
                // The factory passes the launchers so that extras holds the first and provider
                // holds the second.
                val firstLauncher = extras as ActivityLauncher
                val secondLauncher = provider as ActivityLauncher
                val jobsItemContent = ComposableContent(
                    JobListItemContent(
                        profileItems,
                        ctx,
                        firstLauncher,
                        secondLauncher,
                        statusState,
                        profileViewModel,
                        1
                    ),
                    true,
                    -632812321
                )
                lazyScope.items(itemCountState, null, contentTypes, jobsItemContent)
                return Unit
            }

            else -> {
                // Default case: rows from a plain list in context, each built by
                // ProfileListItemLambda with the nav controller, dispatcher, selection ref and
                // message state, and keyed by position.
                val lazyScope = scope as LazyListScope
                val jobsState = context as List<*>
                val jobCount = jobsState.size
                val jobKeyProvider = ListProfileKey(jobsState, 6)
                val messageState = stateHolder as MutableState<Any?>
                val dispatch = callback as DispatchLambda
                val navController = provider as NavHostController
                // One Ref.ObjectRef instance goes to every row's ProfileListItemLambda.
                val selectedRef = extras as Ref.ObjectRef<*>
                val jobContent = ComposableContent(
                    ProfileListItemLambda(jobsState, navController, dispatch, selectedRef, messageState, 3),
                    true,
                    -632812321
                )
                lazyScope.items(jobCount, null, jobKeyProvider, jobContent)

                // After the rows, one loading item from ListingSlots appears while the listing
                // view model reports isLoading or isLoadingMore; the flags are read each time this
                // builder runs.
                val listingViewModel = loadStates as ListingViewModel
                if (listingViewModel.uiState.value.isLoading || listingViewModel.uiState.value.isLoadingMore) {
                    lazyScope.item(content = ListingSlots.loadingItem)
                }
                return Unit
            }
        }
    }
