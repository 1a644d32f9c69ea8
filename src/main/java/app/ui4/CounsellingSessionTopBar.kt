@file:JvmName("CounsellingSessionTopBarKt")

package app.ui4

import W.n3_2
import Z.q_2
import Z.*
import androidx.compose.runtime.Composer
import counselling.ContentLambda as x_2
import counselling.CounsellingSessionViewModel as I_2
import s0.v_2
import v3.r_2

// The counselling sessions screen's top bar on its surface (ContentLambda variant 0; the bar itself is
// ContentLambda variant 2), moved out of OtpComposeScreensRest.kt (an OtpComposeScreens.Companion member R8
// merged there), as CounsellingCategoryScreen.kt was. x_2 is counselling.ContentLambda, whose
// (viewModel, navController, variant) constructor the call names; I_2 its CounsellingSessionViewModel.

fun OtpComposeScreens.Companion.PageScaffold(
    navController: r_2,
    viewModel: I_2,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as q_2
    composerImpl.a0(1037309305)
    n3_2.a(
        null,
        null,
        v_2.e,
        0L,
        0.0f,
        4f,
        null,
        h0.c_2.c(-2056183938, x_2(viewModel, navController, 2), composerImpl),
        composerImpl,
        12779904,
        91,
    )
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = CounsellingSessionRestart(navController, viewModel, changed, 8)
    }
}

/** The restart of PageScaffold with the same values (kind is R8's tag of the merged restart class). */
@Suppress("UNUSED_PARAMETER")
fun CounsellingSessionRestart(
    navController: r_2,
    viewModel: I_2,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Any? = { composer, _ ->
    OtpComposeScreens.PageScaffold(navController, viewModel, composer, changed or 1)
}
