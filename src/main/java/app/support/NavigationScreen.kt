/*
 * Composes the payment details screen. It reads the View, an optional analytics tracker, the
 * context and a PaymentViewModel from the composition. It keeps two booleans through
 * rememberSaved, one plain remembered boolean and a float progress with its animated value. It
 * then launches StatusBarColorEffect keyed on Unit with the view, context, view model and the
 * three string arguments. NavHostFactory.build lays out the screen, with ComposeLambda kind 22 as
 * one slot and ProgramDetailScreen as the content, and ProgramDetailScreen receives all of that
 * state plus the raw arguments. A restart runs ScreenContentComposable kind 5 with the same
 * arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("NavigationScreenKt")

package app.support

import analytics.AnalyticsTracker
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavHostController
import app.compose.EffectHelper
import app.compose.SaveableHelpers as ActionButton
import app.home.ScreenActionLambda
import app.assessment.ScreenContentComposable
import app.payment.PaymentViewModel
import app.payment.ProgramDetailScreen
import semantics.SemanticsBlock
import app.payment.StatusBarColorEffect
import app.ui.ComposeLambda
import app.ui.DispatchLambda
import app.lambda.ComposableLambdaFactory
import l0.n_2 as ModifierCompanion
import f6.u_2 as MeasureHeightComponent
import androidx.lifecycle.viewmodel.CreationExtras
import locals.LocalDensityProvider
import m2.b_2 as ViewModelOwners
import androidx.navigation.NavController
import animation.FloatAnimations
import r2.a_2 as HashCombiner
import R0.l_2 as ClickableHelper
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import U6.e_2 as ViewModelResolver
import W.l2_2 as NavHostFactory
import Z.d as block
import Z.end
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf

// The payment details route's screen (payment_details_screen: ComposeRouteHandler's variant 20 and
// ScreenContentComposable's default), moved here from AppHelpersRest.kt every line kept; a member of
// AppHelpers.Companion, so callers keep writing AppHelpers.NavigationScreen.

        fun AppHelpers.Companion.NavigationScreen(
            navController: NavController,
            uiState: String?,
            userId: String?,
            token: String?,
            onBackClick: DispatchLambda?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-911136462)
            // The view is cast without a null check. The tracker may be null and is passed on as
            // it is.
            val view = composerImpl.consume(LocalView) as View
            val analyticsTracker = composerImpl.consume(LocalDensityProvider.analyticsTracker) as AnalyticsTracker?

            // View model lookup through the current ViewModelStoreOwner
            composerImpl.startReplaceableGroup(1890788296)
            // When no store owner is found, this throws IllegalStateException before any view
            // model is looked up.
            val storeOwner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = MeasureHeightComponent.createFactory(storeOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // The creation extras come from the owner's defaults when it offers them, and are
            // CreationExtras.Empty otherwise.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val viewModel = ViewModelResolver.resolve(PaymentViewModel::class.java, storeOwner, factory, extras, composerImpl)
            // These two end calls close the two replaceable groups opened above, the inner one
            // first.
            composerImpl.end(false)
            composerImpl.end(false)
            val paymentViewModel = viewModel as PaymentViewModel
            val context = composerImpl.consume(LocalContext) as Context

            val emptyValue = Composer.Empty

            composerImpl.startReplaceGroup(-26355168)
            // Each initializer lambda is remembered, so rememberSaved gets the same instance on
            // every composition. ScreenActionLambda kinds 23 and 24 are the init functions of
            // firstState and secondState.
            var firstInitializer = composerImpl.rememberedValue()
            if (firstInitializer === emptyValue) {
                firstInitializer = ScreenActionLambda(23)
                composerImpl.updateRememberedValue(firstInitializer)
            }
            composerImpl.end(false)
            val firstState = ActionButton.rememberSaved(
                arrayOf<Any>(), null, firstInitializer as Function0<*>, composerImpl, 3080, 6
            ) as MutableState<Boolean>

            composerImpl.startReplaceGroup(-26352544)
            var secondInitializer = composerImpl.rememberedValue()
            if (secondInitializer === emptyValue) {
                secondInitializer = ScreenActionLambda(24)
                composerImpl.updateRememberedValue(secondInitializer)
            }
            composerImpl.end(false)
            val secondState = ActionButton.rememberSaved(
                arrayOf<Any>(), null, secondInitializer as Function0<*>, composerImpl, 3080, 6
            ) as MutableState<Boolean>

            composerImpl.startReplaceGroup(-26349987)
            // toggleState starts false and goes only through the plain remembered slot, while the
            // two states above go through rememberSaved. No end call follows it; the next one
            // comes after the progress slot.
            var toggle = composerImpl.rememberedValue()
            if (toggle === emptyValue) {
                toggle = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(toggle)
            }
            val toggleState = toggle as MutableState<Boolean>

            // The float slot is read through HashCombiner.nextRememberedValue, which takes the
            // group key as well. When the slot is empty, it is filled with a float state at 0.
            var progress = HashCombiner.nextRememberedValue(composerImpl, false, -26348321)
            if (progress === emptyValue) {
                progress = mutableFloatStateOf(0.0f)
                composerImpl.updateRememberedValue(progress)
            }
            val countState = progress as MutableFloatState
            composerImpl.end(false)

            // animatedProgress animates toward countState's current value. ProgramDetailScreen
            // gets both the state and the animated value.
            val animatedProgress = FloatAnimations.animateFloat(countState.floatValue, null, "Animation", composerImpl, 3072, 22)
            // A null string is passed to the effect as an empty string, but ProgramDetailScreen
            // below still gets the raw nullable values.
            EffectHelper.launchedEffect(
                composerImpl,
                Unit,
                StatusBarColorEffect(view, context, paymentViewModel, uiState.orEmpty(), userId.orEmpty(), token.orEmpty())
            )
            val modifierCompanion = ModifierCompanion.INSTANCE

            composerImpl.startReplaceGroup(-26327494)
            // SemanticsBlock kind 17 is remembered, so the semantics modifier gets the same block
            // on every composition.
            var semanticsBlock = composerImpl.rememberedValue()
            if (semanticsBlock === emptyValue) {
                semanticsBlock = SemanticsBlock(17)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            composerImpl.end(false)

            // navController must be a NavHostController here, because it is cast for ComposeLambda
            // kind 22. ProgramDetailScreen gets it uncast.
            NavHostFactory.build(
                ClickableHelper.semantics(modifierCompanion, false, semanticsBlock as Function1<*, *>),
                ComposableLambdaFactory.create(2133670894, ComposeLambda(navController as NavHostController, 22), composerImpl),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaFactory.create(
                    1057571779,
                    ProgramDetailScreen(
                        paymentViewModel, userId, context, firstState, countState, animatedProgress,
                        secondState, toggleState, analyticsTracker, token, uiState, onBackClick, navController
                    ),
                    composerImpl
                ),
                composerImpl, 805306416, 508
            )
            // When the scope restarts, ScreenContentComposable kind 5 calls the screen again with
            // the same five arguments and changed.
            composerImpl.endRestartGroup()?.let {
                it.block = ScreenContentComposable(navController, uiState, userId, token, onBackClick, changed, 5)
            }
        }

