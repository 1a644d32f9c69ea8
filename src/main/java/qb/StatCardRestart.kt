package qb

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.screens.ScreenHelpers
import app.screens.StatCard

/** R8's restart block of the intro stats strip's card: ScreenHelpers.StatCard(modifier, stat, index). */
class StatCardRestart(private val modifier: Modifier, private val stat: AnnotatedString, private val index: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ScreenHelpers.StatCard(modifier, stat, index, composer, Z.d_2.N(changed or 1))
    }
}
