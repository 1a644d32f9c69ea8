package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The update sheet's "later" button content (TextButtonContentLambda) as the lambda value TextButton takes. */
@Suppress("UNCHECKED_CAST")
object b_2 {
    private val content: @Composable RowScope.() -> Unit = {
        val row = this
        with(TextButtonContentLambda) { row.invoke() }
    }

    @JvmField
    val a: Function3<RowScope, Composer, Int, Unit> = (content as Any) as Function3<RowScope, Composer, Int, Unit>
}
