/*
 * Builds the profile's work-experience form screen, taking the Composer and change flags as plain
 * arguments. It gets the ExperienceFormViewModel from the current ViewModelStoreOwner, remembers a
 * dialog flag starting at false, and passes every field argument to a SaveDraftCoroutine. It then
 * prepares a start and an end date value with rememberDatePickerDialog, each wired to the same
 * view model, and lays out a top bar, a save button and a ProfileComposable body that shares the
 * dialog flag and both date values. Finally it registers a lambda that calls ExperienceForm again
 * with the same arguments.
 */
@file:JvmName("SdkUtilsExperienceForm")

package app.events

import androidx.compose.ui.platform.LocalFocusManager
import W.l2_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.*
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.focus.FocusManager
import app.jobapply.DateCallbackFunction
import app.jobapply.ExperienceFormViewModel
import app.jobapply.SaveButtonComposable
import app.jobapply.SaveDraftCoroutine
import app.ui.ProfileComposable
import s0.N_2
import s0.v_2
import app.support.AppHelpers
import g5.DecoderBase
import g5.rememberDatePickerDialog
import semantics.SemanticsBlock
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.MutableState

// The work-experience form of the profile (moved from SdkUtilsRest.kt, every line kept), as an
// extension of SdkUtils.Companion so callers keep writing SdkUtils.ExperienceForm.

        fun SdkUtils.Companion.ExperienceForm(
            navController: v3.r_2,
            title: String?,
            organization: String?,
            startDate: String?,
            endDate: String?,
            isCurrent: Boolean,
            isEditing: Boolean,
            index: Int,
            description: String?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Z.q_2
            // A null result means no ViewModelStoreOwner is available, and the form cannot proceed
            // without one, so it throws IllegalStateException.
            val owner = d.b_2.h(composerImpl, 552670790, 1890788296, composerImpl)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                )
            val factory = f6.u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Only an owner that is an androidx.lifecycle.j_2 supplies its own
            // defaultViewModelCreationExtras; any other owner gets CreationExtras.Empty.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val model = U6.e_2.H(ExperienceFormViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = model as ExperienceFormViewModel
            val focusManager = composerImpl.l(LocalFocusManager) as FocusManager
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.Y(-101459461)
            var dialogSlot = composerImpl.N()
            val empty = Composer.Empty
            // The false state is created only when the slot read returned Composer.Empty;
            // otherwise the stored object is reused, so the dialog flag keeps its value between
            // runs.
            if (dialogSlot == empty) {
                dialogSlot = Z.d_2.C(false, structuralEqualityPolicy<Any?>())
                composerImpl.i0(dialogSlot)
            }
            val dialogState = dialogSlot as MutableState<Any?>
            composerImpl.q(false)
            // Unit is passed where a key would otherwise go, and every form argument, including
            // index and isEditing, is handed to SaveDraftCoroutine.
            Z.K_2.d(
                composerImpl,
                Unit,
                SaveDraftCoroutine(viewModel, title, organization, startDate, endDate, isCurrent, isEditing, index, description, null)
            )
            // A null startDate gives a null initial value; otherwise the date goes through
            // reformatDateDefault with the patterns yyyy-MM-dd and ddMMyyyy. DateCallbackFunction
            // with selector 0 handles the start date.
            val startDialog = DecoderBase.rememberDatePickerDialog(
                if (startDate != null) AppHelpers.reformatDateDefault(24, startDate, "yyyy-MM-dd", "ddMMyyyy", false) else null,
                DateCallbackFunction(viewModel, 0) as (Int, Int, Int) -> Unit,
                composerImpl
            )
            // Handled the same way as the start date, except that DateCallbackFunction receives
            // selector 1.
            val endDialog = DecoderBase.rememberDatePickerDialog(
                if (endDate != null) AppHelpers.reformatDateDefault(24, endDate, "yyyy-MM-dd", "ddMMyyyy", false) else null,
                DateCallbackFunction(viewModel, 1) as (Int, Int, Int) -> Unit,
                composerImpl
            )
            val modifier = androidx.compose.foundation.a_2.b(l0.n_2.d, v_2.e, N_2.a)
            composerImpl.Y(-101372200)
            var semanticsSlot = composerImpl.N()
            if (semanticsSlot == empty) {
                semanticsSlot = SemanticsBlock(10)
                composerImpl.i0(semanticsSlot)
            }
            val semanticsBlock = semanticsSlot as Function1<Any?, Unit>
            composerImpl.q(false)
            // The save button receives index along with the view model, and the body shares
            // dialogState with both date values, so a date pick and the dialog flag reach the same
            // view model.
            l2_2.a(
                R0.l_2.a(modifier, false, semanticsBlock),
                h0.c_2.c(1252013058, TopBarContent(navController, 20), composerImpl),
                h0.c_2.c(-1860721503, SaveButtonComposable(context, viewModel, navController, index), composerImpl),
                null, null, 0, 0L, 0L, null,
                h0.c_2.c(
                    -1812890089,
                    ProfileComposable(dialogState, viewModel, focusManager, startDialog, endDialog, 5),
                    composerImpl
                ),
                composerImpl, 805306800, 504
            )
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // Unlike ScreenContent, which passes changed or 1 directly, this passes it through
                // Z.d_2.N before the new call.
                restartScope.d = { restartComposer: Composer, _: Int -> SdkUtils.ExperienceForm(
                    navController, title, organization, startDate, endDate, isCurrent, isEditing, index, description, restartComposer, Z.d_2.N(changed or 1)
                ) }
            }
        }

