/*
 * Event type holding a callback that takes a Boolean and returns Any?.
 */
package app.ui

import app.screens2.Coroutines

internal data class AddNegativeFeedback(val callback: (Boolean) -> Any?) : Coroutines()
