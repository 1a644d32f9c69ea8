package app.main

import androidx.compose.runtime.MutableState

/** The update sheet's dismiss action: the sheet leaves the composition (kind 5). */
class SheetDismissLambda(private val isShown: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        isShown.value = false
        return Unit
    }
}
