package app.coursedetail2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.payment.ShimmerPlaceholder

/**
 * The course list's loading item (ComposableLambda's case 5, which calls it in the compiled form
 * `CoursePlaceholderItem(composer, changed)`), defined nowhere in the first commit. It stands where
 * the course list loads, so it draws the app's list placeholder (app.payment's ShimmerPlaceholder),
 * run on the composer handed in.
 */
@Suppress("UNCHECKED_CAST")
fun CoursePlaceholderItem(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ShimmerPlaceholder() }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
