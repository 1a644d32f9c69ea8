package app.jobapply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * [PortfolioSection] in the form R8's callers call it from a plain invoke (counselling.ListItemContent):
 * the composer and the changed flags after the arguments.
 */
@Suppress("UNCHECKED_CAST")
fun PortfolioSection(id: Int, portfolio: PortfolioFieldData, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { PortfolioSection(id, portfolio) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
