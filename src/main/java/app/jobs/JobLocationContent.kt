/*
 * With variant 0, shows the job detail's locations text, or the not-disclosed string when it is
 * null or empty. Other variants draw CareerProProfileScreens.JobDetailSection for the same view
 * model.
 */
package app.jobs

import Z.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.ThemeLocals
import com.dorreren.usermanagement.R

class JobLocationContent(
    private val state: JobDetailViewModel,
    private val variant: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // Variant 0 requires scope to be a Modifier; the cast fails for anything else.
                val modifier = scope as Modifier
                var changed1 = changed
                // When the 0xe bits of changed are unset, 4 or 2 is ORed in from g(modifier). For
                // example, changed 16 with g false becomes 18; since 18 and 0x5b is 18, D() then
                // decides whether S() replaces drawing.
                if ((changed1 and 0xe) == 0) {
                    changed1 = changed1 or if ((composer as Z.q_2).g(modifier)) 4 else 2
                }
                if ((changed1 and 0x5b) == 18 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    val location = Z.d_2.q(state.state, composer, 8).value.jobDetails?.locations
                    val result: String
                    // locations is read again inside the Y group; if that second read is null, the
                    // not-disclosed string is used instead.
                    if (location != null && location.length != 0) {
                        val composerImpl = composer as Z.q_2
                        composerImpl.Y(525119218)
                        val locations = Z.d_2.q(state.state, composerImpl, 8).value.jobDetails?.locations
                        result = locations ?: Xc.l_2.D(composerImpl, R.string.job_detail_not_disclosed)
                        composerImpl.q(false)
                    } else {
                        val composerImpl = composer as Z.q_2
                        // The null or empty case takes its text from this call with
                        // R.string.job_detail_not_disclosed.
                        result = d.b_2.o(composerImpl, -1645623164, R.string.job_detail_not_disclosed, composerImpl, false)
                    }
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1693848148)
                    val typography = composerImpl.l(ThemeLocals.LocalAppTypography) as AppTypography
                    composerImpl.q(false)
                    // changed1 shl 3 and 0x70 moves the modifier's bits into place: 18 shifted
                    // gives 144, which masks to 16.
                    W.W3_2.b(
                        result, modifier, ColorPalette.colorOnPrimary, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, typography.bodySmall, composer, changed1 shl 3 and 0x70, 3120, 55288
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    CareerProProfileScreens.JobDetailSection(state, composer, 8)
                }
            }
        }
    }
}
