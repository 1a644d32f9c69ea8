/*
 * Event type holding a callback that receives a Boolean outcome.
 */
package app.ui

import app.screens2.Coroutines

internal data class AddLike(val callback: (Boolean) -> Unit) : Coroutines()
