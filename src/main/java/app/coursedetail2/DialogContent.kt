/*
 * Renders the body of a dialog as a Compose function object. When the change flags and `D()` allow
 * it, it skips through `S()`. Otherwise it reads the context, focus manager, view and density from
 * composition locals. It keeps two `FieldValidator` instances and a width state in composer slots
 * and sets the dialog window's gravity. It then hands all of these, plus every constructor value,
 * to a `JobSummaryContent` lambda drawn through `V6.i_2.f`.
 */
package app.coursedetail2

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.structuralEqualityPolicy
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.focus.FocusManager
import app.compose.HashCombiner
import app.ui.DispatchLambda
import app.ui.ResultCallback
import app.ui2.FieldValidator
import androidx.compose.runtime.MutableState

class DialogContent(
    private val content: DispatchLambda,
    private val dialogState: CheckoutViewModel,
    private val openState: MutableState<*>,
    private val properties: v3.r_2,
    private val visibleState: MutableState<*>,
    private val title: String,
    private val subtitle: String,
    private val primaryText: String,
    private val secondaryText: String,
    private val footer: String,
    private val phone: String,
    private val note: String,
    private val onConfirm: OnSecondaryClick,
    private val onCancel: AssessmentUiState
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        val n = (changed as Number).toInt()
        // The infix `and` binds tighter than `==`, so this tests `(n and 11) == 2`. For example,
        // `changed` 2 gives 2 and may skip, while 3 gives 3 and always composes.
        if (n and 11 == 2 && (composer as Z.q_2).D()) {
            composer.S()
        } else {
            val context = (composer as Z.q_2).l(AndroidCompositionLocals_androidKt.b) as Context
            val tracker =
                composer.l(LocalFocusManager) as FocusManager
            composer.Y(2001457371)
            val cachedValidator = composer.N()


            // A new FieldValidator is built only when the slot value is Composer.Empty. Otherwise the
            // stored instance is reused.
            val registerActivity: FieldValidator = if (cachedValidator === Composer.Empty) {
                FieldValidator().also {
                    composer.i0(it)
                }
            } else cachedValidator as FieldValidator

            // The second validator follows the same Empty check under its own group key, so
            // `registerActivity` and `contactLauncher` are created as two separate instances.
            val contactLauncher: FieldValidator = HashCombiner.restartGroup(composer, false, 2001459579).let {
                if (it === Composer.Empty) {
                    FieldValidator().also { validator -> composer.i0(validator) }
                } else it
            } as FieldValidator
            composer.q(false)

            // The view's parent must be a `DialogWindowProvider`; any other parent makes the cast
            // on the next line throw a `ClassCastException`.
            val parent = (composer.l(AndroidCompositionLocals_androidKt.f) as View).parent

            (parent as DialogWindowProvider).window.setGravity(17)
            composer.Y(2001466325)
            val cachedWidth = composer.N()
            // The width state starts at zero and uses structural equality, so writing a value
            // equal to the current one is not treated as a change.
            val columnWidth = if (cachedWidth === Composer.Empty) {
                Z.d_2.C(f1.e_2(0f), structuralEqualityPolicy<Any?>()).also {
                    composer.i0(it)
                }
            } else cachedWidth as MutableState<*>
            composer.q(false)


            val density = composer.l(LocalDensity) as f1.b_2

            val intentLauncher = U6.e_2.D(androidx.fragment.app.a0_2(1), ResultCallback(content, context, 4), composer, 8)
            val modalBottomSheetProperties = L.f_2.a(5f)

            val modifier = androidx.compose.foundation.layout.c_2.e(
                l0.n_2.d,
                0.9f
            )
            // The same `surfaceColor` is passed directly and also through `S.n_2.a`, so both
            // colour arguments come from one lookup.
            val surfaceColor = (composer.l(S.n_2.a) as S.l_2).a()
            // `columnWidth`, the validators, `intentLauncher` and `tracker` are created above and
            // only consumed inside `JobSummaryContent`, so they must exist before this call.
            V6.i_2.f(
                modifier,
                modalBottomSheetProperties,
                surfaceColor,
                S.n_2.a(surfaceColor, composer),
                null,
                5f,
                h0.c_2.c(-2039656568, JobSummaryContent(density, dialogState, columnWidth, openState, context, registerActivity, contactLauncher, tracker, properties, visibleState, title, subtitle, primaryText, secondaryText, footer, phone, note, intentLauncher, content, onConfirm, onCancel), composer),
                composer,
                1769478,
                0
            )


        }
    }
}
