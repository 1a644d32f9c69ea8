/*
 * Turns lifecycle events into view-model events for several screens: the owner passes each event
 * in as second, and token fixes which view model ctx is and which events it reacts to. Each branch
 * sends at most one event per call, and any lifecycle event a branch does not list is dropped.
 * first is not read by these branches.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import app.home.ClosedEvent
import app.home.CourseSearchViewModel
import app.home.DashboardViewModel
import app.home.ResetEvent
import app.home.SyncWishlistEvent
import app.home.WishlistViewModel
import app.jobs.AppliedJobsUIState
import app.jobs.IsLifeCycleEventAllowed2
import app.jobs.JobsViewModel
import app.jobs.ShowDialogEvent
import app.webinar.ui.PausedEvent
import app.webinar.ui.WebinarDetailViewModel

/**
 * Runs the action picked by token. ctx, first and second are cast to that action's types, and a
 * mismatch throws ClassCastException. The call returns Unit (token 4, in LambdaDispatcherRest.kt,
 * returns the matched ParseSuccess).
 */
class LambdaDispatcher(val ctx: Any, val token: Int) : (Any, Any) -> Any {
    override operator fun invoke(first: Any, second: Any): Any {
        when (token) {
            // ON_PAUSE sends ShowBackEvent, and ON_CREATE picks one of the two loading events from
            // a single read of the current ui state.
            0 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as ProfileViewModel
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.handleEvent(ShowBackEvent)
                    }

                    Lifecycle.Event.ON_CREATE -> {
                        // uiState.value must hold a WishlistUIState or this cast throws. Example:
                        // with isLoaded false, ON_CREATE sends ShowLoadingEvent; with isLoaded
                        // true it sends HideLoadingEvent.
                        if (!(viewModel.uiState.value as WishlistUIState).isLoaded) {
                            viewModel.handleEvent(ShowLoadingEvent)
                        } else {
                            viewModel.handleEvent(HideLoadingEvent)
                        }
                    }

                    else -> {}
                }
            }

            // Tokens 2, 10, 11 and 12 share one shape: only ON_PAUSE produces an event, sent to
            // the view model named in the cast.
            2 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as WebinarDetailViewModel
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.handleEvent(PausedEvent)
                    }

                    else -> {}
                }
            }

            10 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as WishlistViewModel
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.onEvent(ClosedEvent)
                    }

                    else -> {}
                }
            }

            11 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as DashboardViewModel
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.onEvent(ResetEvent)
                    }

                    else -> {}
                }
            }

            12 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as CourseSearchViewModel
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.handleEvent(SyncWishlistEvent.instance)
                    }

                    else -> {}
                }
            }

            // Unlike the pause-driven tokens, this one reacts to ON_RESUME.
            13 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as JobsViewModel
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The flag is read at the moment of resume, and state.value must be an
                        // AppliedJobsUIState. Example: with lifeCycleEventAllowed true the dialog
                        // event is sent; with it false IsLifeCycleEventAllowed2 is sent instead.
                        if ((viewModel.state.value as AppliedJobsUIState).lifeCycleEventAllowed) {
                            viewModel.handleEvent(ShowDialogEvent)
                        } else {
                            viewModel.handleEvent(IsLifeCycleEventAllowed2())
                        }
                    }

                    else -> {}
                }
            }

            // Kinds 1, 3-9, 14, 15 and the rest wait on names no file holds yet: they are in
            // LambdaDispatcherRest.kt (left out), as this class had them.
            else -> {}
        }
        // Reached for every token, so a token that no branch matches does nothing and still
        // returns Unit.
        return Unit
    }
}
