/*
 * Hides the given sheet state and suspends until SheetState.hide returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.main

import androidx.compose.material3.SheetState

class SplashWaiter(
    private val target: SheetState
) {
    suspend fun run() {
        target.hide()
    }
}
