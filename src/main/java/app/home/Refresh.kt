/*
 * Wraps a callback taking one nullable value of any type.
 */
package app.home

import app.helpers2.MiscHelpers

data class Refresh(
    val callback: (Any?) -> Unit
) : MiscHelpers()
