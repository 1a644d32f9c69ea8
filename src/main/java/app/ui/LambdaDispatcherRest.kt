// LambdaDispatcher's kinds that wait on names no file holds yet (HTTP header and parser pieces R8 merged
// in, setLightStatusBar, ScreenState.pending, the wishlist sync events used as values, AnalyticsLogger,
// app.payment's SemanticsAction/ActionCallback, UpdateScope), moved here every line kept (left out).
package app.ui

import androidx.lifecycle.Lifecycle
import android.app.Activity
import android.view.View
import android.view.Window
import app.analytics.AnalyticsLogger
import app.counselling.ui.WindowUtils
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.SyncWishlist
import app.coursedetail2.SyncWishlist2
import app.http.BufferWriter
import app.http.HeadersBuilder
import app.http.HttpWriter
import app.home.CourseSearchViewModel
import app.home.SyncWishlistEvent
import app.parser.ParseException2
import app.parser.ParseSuccess
import app.payment.ActionCallback
import app.payment.CourseViewModel
import app.payment.IsLifeCycleEventAllowed
import app.payment.MyLearningScreenUiState
import app.payment.SemanticsAction
import app.update.UpdateScope
import app.webview.ScreenState

/** invoke's kinds 1, 3-9, 14, 15 and the else kind, as LambdaDispatcher had them. */
internal fun LambdaDispatcher.invokeRest(first: Any, second: Any): Any {
        // The dispatcher's token picks the case; first and second are the caller's arguments, and
        // ctx is cast to the object each case acts on, so a token paired with the wrong ctx fails
        // with ClassCastException.
        when (token) {
            // Kind 1 appends one header per value under the same name; for example, name X and
            // values [a, b] append X: a and X: b, and an empty list appends nothing.
            1 -> {
                val name = first as String
                val values = second as List<String>
                val headers = ctx as HeadersBuilder
                for (v in values) {
                    headers.append(name, v)
                }
            }

            3 -> {
                val name = first as String
                val values = second as List<String?>
                val buffer = ctx as BufferWriter
                // Kind 3 writes a single line instead, for example Accept with [a, b] gives
                // "Accept: a;b\r\n"; a null entry is written as the text null.
                HttpWriter.write(buffer, values.joinToString(";", "$name: ", "\r\n"))
            }

            // Every alternative starts from the same position; only ParseException2 moves on to
            // the next, any other exception escapes, and an empty array throws at once.
            4 -> {
                val input = first as String
                val position = second as Int
                val alternatives = ctx as Array<(String, Int) -> ParseSuccess>
                // The first alternative that parses without throwing wins
                for (alt in alternatives) {
                    try {
                        return alt(input, position)
                    } catch (e: ParseException2) {
                        continue
                    }
                }
                throw ParseException2(input, "no alternatives matched", position)
            }

            // Kinds 5 and 6 act only on ON_RESUME; kind 5 reaches the window through the view's
            // context, which must be an Activity, while kind 6 is handed the Window itself.
            5 -> {
                val event = second as Lifecycle.Event
                val window = ((ctx as View).context as Activity).window
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        WindowUtils.setLightStatusBar(window, false)
                    }

                    else -> {}
                }
            }

            6 -> {
                val event = second as Lifecycle.Event
                val window = ctx as Window
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        WindowUtils.setLightStatusBar(window, false)
                    }

                    else -> {}
                }
            }

            // Kind 7 only type-checks the Boolean and stores the url as the screen state's pending
            // value.
            7 -> {
                first as Boolean
                val url = second as String
                (ctx as ScreenState).pending.value = url
            }

            // Kinds 8 and 9 send a wishlist sync on ON_PAUSE to two different course detail view
            // models, through onAction and onEvent respectively; every other event is ignored.
            8 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as CourseDetailViewModel2
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.onAction(SyncWishlist)
                    }

                    else -> {}
                }
            }

            9 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as CourseDetailViewModel
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.onEvent(SyncWishlist2)
                    }

                    else -> {}
                }
            }

            // Kind 14 passes the key and its list, nulls included, to the logger unchanged.
            14 -> {
                val key = first as String
                val values = second as List<String?>
                val logger = ctx as AnalyticsLogger
                logger.set(key, values)
            }

            15 -> {
                val event = second as Lifecycle.Event
                val viewModel = ctx as CourseViewModel
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The state is read twice from uiStateFlow; both reads must pass (events
                        // allowed and permission not denied) for ActionCallback(13) to be sent,
                        // otherwise IsLifeCycleEventAllowed(true) is sent.
                        if ((viewModel.uiStateFlow.value as MyLearningScreenUiState).lifeCycleEventAllowed && !(viewModel.uiStateFlow.value as MyLearningScreenUiState).isPermissionDenied) {
                            viewModel.handleEvent(SemanticsAction(ActionCallback(13)))
                        } else {
                            viewModel.handleEvent(IsLifeCycleEventAllowed(true))
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // The else kind keeps incoming order and repeats; for example, stored [a, b] and
                // incoming [b, c, c] gives set(key, [c, c]), and a key with nothing stored passes
                // every value.
                val key = first as String
                val values = second as List<String?>
                val scope = ctx as UpdateScope
                val logger = scope.logger
                // Only add the values not yet stored under this key
                val existing = logger.values[key]?.toSet() ?: emptySet()
                logger.set(key, values.filter { it !in existing })
            }
        }
        // Every kind reaches this return except 4, which returns the parse result or throws.
        return Unit
}
