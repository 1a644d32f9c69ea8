// Adapter: material3's modal bottom sheet as the start's content calls it, with an explicit
// composer: the remembered sheet state (rememberModalBottomSheetState) and the sheet itself
// (ModalBottomSheet; R8's default mask leaves modifier, max width, content colour, elevation, drag
// handle and insets at their defaults).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object SheetAdapters {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(skipPartiallyExpanded: Boolean, confirmValueChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int): SheetState {
        // The code keeps the confirm callback untyped (a merged lambda); it answers a Boolean. The
        // typed wrapper is remembered, as the sheet state is remembered by it.
        val remembered: @Composable () -> SheetState = {
            val confirm = remember(confirmValueChange) { { value: SheetValue -> confirmValueChange(value) as Boolean } }
            rememberModalBottomSheetState(skipPartiallyExpanded, confirm)
        }
        return (remembered as (Composer, Int) -> SheetState)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buttonRow(
        onDismissRequest: () -> Any?,
        modifier: Any?,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        shape: Shape,
        containerColor: Color,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Color,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: ModalBottomSheetProperties,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The content is the runtime's composable lambda: called through its own invoke (a cast to
        // the function type fails its arity check).
        val sheetContent: @Composable ColumnScope.() -> Unit = { (content as composable.ComposableLambda).invoke(this, currentComposer, 0) }
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                sheetState = sheetState,
                shape = shape,
                containerColor = containerColor,
                scrimColor = scrimColor,
                properties = properties,
                content = sheetContent,
            )
        }
        (sheet as (Composer, Int) -> Unit)(composer, 1)
    }
}
