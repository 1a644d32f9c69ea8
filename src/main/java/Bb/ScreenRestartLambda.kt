package Bb

import androidx.compose.runtime.Composer
import app.ui.DispatchLambda
import g5.AllSkillsScreen
import g5.DecoderBase

/**
 * A screen's restart block (R8 form: the screen's values, the caller's changed and the mode). Mode 7:
 * the all-skills screen, composed again with the same values. No other mode is called.
 */
class ScreenRestartLambda(
    private val navController: v3.r_2,
    private val query: String?,
    private val dispatcher: DispatchLambda?,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DecoderBase.AllSkillsScreen(Z.d_2.N(changed or 1), dispatcher, composer, query, navController)
    }
}
