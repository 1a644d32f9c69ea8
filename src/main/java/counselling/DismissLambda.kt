package counselling

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content ScreenLambdas2.dismissLambda wraps (key -102852813), written from its only use and
 * its name: the label of a dismiss button. No caller in the tree shows it yet.
 */
object DismissLambda : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text("Dismiss") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
