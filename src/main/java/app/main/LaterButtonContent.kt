package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The update sheet's "later" button content (TextButtonContentLambda) as the lambda value TextButton takes. */
@Suppress("UNCHECKED_CAST")
object LaterButtonContent {
    private val content: @Composable RowScope.() -> Unit = {
        val row = this
        with(TextButtonContentLambda) { row.invoke() }
    }

    @JvmField
    val a: Function3<RowScope, Composer, Int, Unit> = unchecked(content)

    // A plain unchecked cast: `as Function3` would check the arity the runtime's composable lambda reports (2) and throw.
    private fun <T> unchecked(value: Any): T = value as T
}
