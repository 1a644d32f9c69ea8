// Adapter for foundation's scrolling (Modifier.verticalScroll, rememberScrollState) under the name
// app.counselling.ui.ScreenHost (R8's holder).
package app.counselling.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ScreenHost {
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @Composable fun rememberScrollState(): ScrollState = rememberScrollState(0)
}
