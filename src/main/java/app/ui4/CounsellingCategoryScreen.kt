/*
 * ScaffoldScreen builds the counselling categories screen in one pass. It takes a coroutine holder
 * from the composer or builds one. It gets I_2 from the current ViewModelStoreOwner, using that
 * owner's factory and creation extras, and hands a CounsellingCategoryLoad for that view model to
 * K_2.d. It then passes a full-size modifier, a top bar from x_2 and a body from Q1_2 to l2_2.a.
 * Only the body receives the coroutine scope, argument and eventHandler; the top bar gets just
 * navController and the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CounsellingCategoryScreenKt")

package app.ui4

import Z.*
import Z.K_2
import Z.q_2
import Z.y_2
import W.l2_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.auth.SemanticsActionLambda as c1_2
import counselling.CounsellingCategoryBody as Q1_2
import counselling.CounsellingCategoryLoad
import counselling.CounsellingCategoryTopBar as x_2
import counselling.CounsellingCategoryViewModel as I_2
import f6.u_2
import kotlin.coroutines.EmptyCoroutineContext
import v3.r_2
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewmodel.CreationExtras

// The counselling categories screen (counselling_category_screen; ComposeRouteHandler variant 8,
// app/home/CounsellingCategoryRoute.kt), moved out of OtpComposeScreensRest.kt (an
// OtpComposeScreens.Companion member R8 merged there). Its view model is the graph's
// counselling.CounsellingCategoryViewModel; top bar, body and effect are in
// counselling/CounsellingCategoryScreenParts.kt. eventHandler is the route's dispatcher
// (app.ui.DispatchLambda, a (Any?) -> Any?).

        fun OtpComposeScreens.Companion.ScaffoldScreen(
            changed: Int,
            eventHandler: (Any?) -> Any?,
            composer: Composer?,
            argument: String,
            navController: r_2,
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(321321582)
            val remembered = composerImpl.N()
            val empty = Composer.Empty
            // A value read back from N() is reused as it is; only when N() returns Composer.Empty
            // is a new holder built from EmptyCoroutineContext, and either way the result is cast
            // to y_2.
            val coroutineScope = (
                if (remembered === empty) {
                    d.b_2.f(K_2.g(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    remembered
                }
                ) as y_2
            val scope = coroutineScope.d
            composerImpl.Z(1890788296)
            // Without an owner, checkNotNull throws IllegalStateException with this message, so
            // the screen cannot compose outside a ViewModelStoreOwner.
            val owner = checkNotNull(m2.b_2.a(composerImpl)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Owners that are androidx.lifecycle.j_2 supply their own default creation extras; any
            // other owner gets CreationExtras.Empty.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val createdViewModel = U6.e_2.H(I_2::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = createdViewModel as I_2
            K_2.d(composerImpl, Unit, CounsellingCategoryLoad(viewModel, null))
            val fillMaxSize = c_2.c
            composerImpl.Y(1251005220)
            var semanticsBlock = composerImpl.N()
            // c1_2(10) is built only when N() yields Composer.Empty, and is then handed to i0; any
            // other stored value is cast and reused.
            if (semanticsBlock === empty) {
                semanticsBlock = c1_2(10)
                composerImpl.i0(semanticsBlock)
            }
            val semantics = semanticsBlock as Function1<Any?, Unit>
            composerImpl.q(false)
            val modifier = R0.l_2.a(fillMaxSize, false, semantics)
            val topBar = h0.c_2.c(1375487786, x_2(navController, viewModel), composerImpl)
            val content = h0.c_2.c(
                1651353215,
                Q1_2(scope as CoroutineScope, navController, argument, eventHandler, 5),
                composerImpl,
            )
            l2_2.a(modifier, topBar, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 508)
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart lambda calls ScaffoldScreen with the same navController, argument
                // and eventHandler and with changed or 1, so 0 becomes 1 and 6 becomes 7.
                restartScope.d = CounsellingCategoryRestart(navController, argument, eventHandler, changed, 4)
            }
        }

/** The restart of ScaffoldScreen with the same values (kind is R8's tag of the merged restart class). */
@Suppress("UNUSED_PARAMETER")
fun CounsellingCategoryRestart(
    navController: r_2,
    argument: String,
    eventHandler: (Any?) -> Any?,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Any? = { composer, _ ->
    OtpComposeScreens.ScaffoldScreen(changed or 1, eventHandler, composer, argument, navController)
}
