// Adapter: the members the start's content reads under their R8-era names: a snackbar host's
// current snackbar (a State), whether a snackbar's visuals ask for a dismiss action, and the scope
// a remembered coroutine-scope holder keeps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.main

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

val SnackbarHostState.currentEntry: State<SnackbarData?>
    get() = object : State<SnackbarData?> {
        override val value: SnackbarData? get() = currentSnackbarData
    }

val SnackbarVisuals.dismissible: Boolean get() = withDismissAction

val CompositionScopedCoroutineScopeCanceller.scope: CoroutineScope get() = coroutineScope
