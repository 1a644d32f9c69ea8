package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dorreren.timesproapp.R

/**
 * R8's static composable lambdas of the home's assessment cards. buttonContent: the completed
 * assessment card's button label, the app's "report" string (the card's button opens the result).
 */
object AssessmentComposableLambdas {
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> = ButtonLabel()

    private class ButtonLabel : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) {
            Text(stringResource(R.string.report))
        }
    }
}
