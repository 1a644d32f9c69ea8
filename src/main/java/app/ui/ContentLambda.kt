/*
 * Renders composable content chosen by index; for index 5 it lays out a centered column in a lazy
 * list item, filling the parent, with a subtitle text taken from primary and a refresh button
 * wired to secondary. The constructor stores primary and secondary, which invoke later casts per
 * kind. Invoke opens a node, applies the column policy, the locals and the modified item modifier,
 * then emits text, spacer and button before closing the node with q(true).
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import W.W3_2
import W.i3_2
import app.buttons.ButtonComponents
import app.counselling.ui.CounsellingComposablesKt
import app.coursedetail2.SPCCourseDetailUIState
import app.coursedetail2.CourseDetailViewModel
import app.home.DashboardViewModel
import app.home.ViewEventDispatcher
import app.jobs.JobsFilterViewModel
import app.screens2.AppScreensKt
import app.typography.ColorPalette
import app.typography.CustomTypography
import app.typography.TypographyTokens
import app.ui3.UiUtils
import app.ui3.border
import app.ui3.clip
import app.ui3.spacing
import app.ui3.typography
import com.dorreren.usermanagement.data.model.JobsFilterItem
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel
import com.dorreren.usermanagement.data.model.response.DocumentModel
import com.dorreren.usermanagement.data.model.response.Skill
import Z.*
import com.dorreren.usermanagement.R
import androidx.compose.runtime.Applier

/**
 * Composable content lambdas sharing one class; [index] selects which content is emitted. Kind 5
 * (the home feed's error item) is here; kinds 0 to 4, 6 to 9 and the rest are in
 * ContentLambdaRest.kt (left out) until the classes they name compile.
 */
public class ContentLambda(
    @JvmField val index: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Puts navController into primary and secondary into secondary, so argument order differs from
     * the primary constructor.
     */
    constructor(secondary: Any?, navController: v3.r_2, index: Int) : this(index, navController, secondary)

    /**
     * Any index other than 5 emits nothing and returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (index) {
            5 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Example: changed 0 gives masked 0, so dirty becomes 4 or 2 depending on
                // g(itemScope); changed 6 keeps dirty at 6.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Z.q_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b keeps bits 1, 2, 8, 16 and 64 minus 4, so dirty 22 masks to 18 and D() is
                // checked, while dirty 20 masks to 16 and content is emitted.
                if ((dirty and 0x5b) == 18 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // The same base modifier is passed with 12f to D.e_2.b between the text and
                    // the button.
                    val modifier = l0.n_2.d
                    // The column modifier comes from the item scope, not from the plain modifier.
                    // R8's static a_2.b(scope) on the item scope: read as fillParentMaxSize (a guess;
                    // the scope's sizing members are the ones that take only the scope).
                    val itemModifier = with(itemScope) { modifier.fillParentMaxSize() }
                    val centerHorizontally = l0.b_2.n
                    // Arrangement.Center vertically and centerHorizontally make the column policy;
                    // 54 is passed as its changed value.
                    val columnPolicy = D.y_2.a(Arrangement.Center, centerHorizontally, composer, 54)
                    val composerImpl = composer as Z.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composer, itemModifier)
                    val factory = K0.k.b
                    // On failure Z.d_2.x() runs and a NullPointerException is thrown, so no
                    // content is emitted.
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, columnPolicy, K0.k.f)
                    Z.d_2.J(composer, localMap, K0.k.e)
                    val setKeyHash = K0.k.g
                    // The key-hash setter runs when O is true or N() differs from the hash read
                    // before the node was opened.
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, materialized, K0.k.d)
                    // Y here and q(false) below bracket the typography read and must stay paired.
                    composerImpl.Y(-1693848148)
                    val typography = composerImpl.l(TypographyTokens.localTypography) as CustomTypography
                    composerImpl.q(false)
                    val subtitleStyle = typography.subtitle
                    // primary must be a String, otherwise the cast throws ClassCastException.
                    W3_2.b(primary as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 65534)
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                    // secondary must be a DashboardViewModel; the button gets the test tag
                    // "btnRefresh" and a dispatcher built with 1.
                    ButtonComponents.primaryButton(AppScreensKt.stringResource(composer, R.string.counselling_refresh), "btnRefresh",
                        null, false, false, false, ViewEventDispatcher(secondary as DashboardViewModel, 1), composer,
                        48, 60)
                    // Matches the c0() call, closing the node opened before the column policy was
                    // applied.
                    composerImpl.q(true)
                }
            }
        }
    }
}
