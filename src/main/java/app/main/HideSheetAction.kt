package app.main

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The update sheet's "later" action (kind 0): hides the sheet in the given scope. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
