package app.ui

import androidx.compose.runtime.MutableState

/**
 * The holder whose imageExpanded flag ImageClickHandler flips (read and written as a field by the
 * Java handler): whether the profile image is shown expanded.
 */
class FetchProfileLambda(@JvmField val imageExpanded: MutableState<Boolean>)
