/*
 * Draws composable content chosen by caseIndex: invoke receives a Composer and an int of flags,
 * runs one branch per kind, and throws IllegalStateException for any kind other than 0 or 3. Kind
 * 0 builds a column holding the update message, an animation, an update button and, for soft
 * updates only, a button that hides the sheet. Kind 3 passes its stored header text, pager, list
 * state, scope, collapse flag and offset to ExpandableContentList. The fields are untyped and cast
 * inside invoke, so the constructor used must store values that match the casts of the kind it
 * sets.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import S6.*
import W.W3_2
import W.f2_2
import androidx.compose.material3.SheetState
import Z.*
import androidx.compose.runtime.MutableState
import f1.*
import androidx.compose.runtime.Composer
import com.dorreren.presentation.MainActivity
import com.dorreren.utils.AppVersionData
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Applier
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.LazyListState

/** Composable content lambdas shared by several screens; [caseIndex] selects which one is drawn. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContentRenderer : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Values 0 through 10 pick a branch in invoke. Any other value runs the else branch, which
     * draws the job detail top bar actions. That includes the 11 set by the constructor taking
     * D3_2. Kinds 0 and 3 are in this file; the others are in ContentRendererRest.kt.
     */
    @JvmField
    val caseIndex: Int

    /**
     * In case 0, invoke also reads secondary as the MutableState of AppUpdateState, context as
     * A6.i_2 and callbacks as A6.p_2. A value of another type fails with ClassCastException only
     * when that branch runs.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val context: Any?

    @JvmField
    val callbacks: Any?

    @JvmField
    val navigator: Any?

    @JvmField
    val extra: Any?

    constructor(
        secondary: Any?,
        primary: Any?,
        context: Any?,
        callbacks: Any?,
        navigator: CoroutineScope?,
        extra: Any?,
        caseIndex: Int
    ) {
        // Nothing ties caseIndex to the stored types. Case 0 expects primary as MainActivity and
        // extra as SheetState. Case 10 expects primary as D3_2 and extra as Q0_2.
        this.caseIndex = caseIndex
        // The parameters list secondary before primary, so callers must pass them in that order.
        this.secondary = secondary
        this.primary = primary
        this.context = context
        this.callbacks = callbacks
        this.navigator = navigator
        this.extra = extra
    }

    /**
     * Case 3: primary is the header text, context the PagerState pager state and extra the State holding
     * whether the list has scrolled (CourseDetailScreen's isScrolled).
     */
    constructor(primary: String?, context: PagerState?, callbacks: LazyListState?, navigator: CoroutineScope?, secondary: MutableState<Any?>?, extra: State<Any?>?) {
        // Fixing caseIndex at 3 ties this constructor's types to the casts in invoke's case 3,
        // where secondary's value must be an f1.e_2.
        caseIndex = 3
        this.primary = primary
        this.context = context
        this.callbacks = callbacks
        this.navigator = navigator
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * p1 is ignored. p2 must be a Composer and p3 a Number holding the change flags, or the casts
     * in each branch throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val start = l0.b_2.m
        // In case 0, N() is compared with this value to find a slot that holds nothing yet.
        val empty = Composer.Empty
        // This base value starts both the padding call and the 180f size call in case 0.
        val base = l0.n_2.d
        when (caseIndex) {
            0 -> {
                // Update prompt sheet: message, animation, update button and a dismiss action for soft updates.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Drawing is skipped when flags masked with 0x51 equal 16 and D() returns true.
                // For flags 16 the mask gives 16, so D() decides. For flags 17 the mask gives 17,
                // so drawing proceeds.
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val centerHorizontally = l0.b_2.n
                    val top = S6.i_2.F(composer, 0).j
                    val startPadding = S6.i_2.F(composer, 0).e
                    // Start and end use the same .e value. Top uses .j, and bottom comes from
                    // calculateBottomPadding().value.
                    val endPadding = S6.i_2.F(composer, 0).e
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        base, startPadding, top, endPadding,
                        D.e_2.d(D.d_2.e(composer).e, composer).calculateBottomPadding().value
                    )
                    val columnPolicy = D.y_2.a(Arrangement.Top, centerHorizontally, composer, 48)
                    val composerImpl = composer as Z.q_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = l0.a_2.d(composer, modifier)
                    val nodeFactory = K0.k.b
                    // If the composer's a is not an Applier, Z.d_2.x() runs and a
                    // NullPointerException stops the branch before any node is emitted.
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, columnPolicy, K0.k.f)
                    Z.d_2.J(composer, columnLocals, K0.k.e)
                    val setKeyHash = K0.k.g
                    // The key hash is written again through r2.a_2.v when O is set or when N()
                    // differs from the hash read earlier.
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, columnModifier, K0.k.d)
                    val updateState = secondary as MutableState<Any?>
                    val updateType = updateState.value as app.update.AppUpdateState?
                    val activity = primary as MainActivity
                    // SOFT_UPDATE shows softUpdateMessage and FORCE_UPDATE shows
                    // forceUpdateMessage. A null state, another state, a null AppVersionData or a
                    // null message all give "".
                    val message = when (updateType) {
                        app.update.AppUpdateState.SOFT_UPDATE -> (activity.k().m.value as AppVersionData?)?.softUpdateMessage ?: ""
                        app.update.AppUpdateState.FORCE_UPDATE -> (activity.k().m.value as AppVersionData?)?.forceUpdateMessage ?: ""
                        else -> ""
                    }
                    val messageStyle = S6.i_2.H(composer).i
                    W3_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65022
                    )
                    // The w6.c_2 value may be null and is passed on unchanged as the first
                    // argument of F4.i_2.b.
                    val composition = (callbacks as A6.p_2).value as w6.c_2?
                    composerImpl.Y(-1208934060)
                    val animationState = context as A6.i_2
                    val changed = composerImpl.g(animationState)
                    var progress = composerImpl.N()
                    // The provider is rebuilt and stored with i0 only when g reports that
                    // animationState changed or the slot is empty. Otherwise the stored provider
                    // is reused across recompositions.
                    if (changed || progress == empty) {
                        progress = Db.LottieProgressProvider(animationState, 2)
                        composerImpl.i0(progress)
                    }
                    val progressProvider = progress as () -> Float
                    composerImpl.q(false)
                    F4.i_2.b(
                        composition, progressProvider, androidx.compose.foundation.layout.c_2.n(base, 180f), false,
                        false, false, false, null, false, l0.b_2.e, null, false, false, null, null, false, composer,
                        392, 6
                    )
                    // The label comes from R.string.app_update_now and the tag is "btnUpdate". A
                    // tap runs OpenStoreListingAction on the activity.
                    app.buttons.ButtonComponents.primaryButton(
                        Xc.l_2.D(composer, R.string.app_update_now), "btnUpdate", null, false, false, false,
                        A5.OpenStoreListingAction(activity, 8), composer, 48, 60
                    )
                    composerImpl.Y(-1208880449)
                    // Only soft updates get the dismiss button, so a forced update leaves the user
                    // with just the update button. The state is read again here rather than taken
                    // from updateType.
                    if (updateState.value == app.update.AppUpdateState.SOFT_UPDATE) {
                        val sheetState = extra as SheetState
                        val scope = navigator as CoroutineScope
                        // HideSheetAction gets the scope together with the SheetState.
                        f2_2.m(
                            HideSheetAction(scope, sheetState, 0), null, false, null, null, null, null, null, null, LaterButtonContent.a,
                            composer, 805306368, 510
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }
            3 -> {
                // Sticky header of a paged list.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // A non-Boolean value in extra, or a secondary value that is not an f1.e_2,
                    // throws ClassCastException before the call is made.
                    val collapsed = (extra as State<Any?>).value as Boolean
                    val offset = ((secondary as MutableState<Any?>).value as f1.e_2).d
                    val pagerState = context as PagerState
                    val scope = navigator as CoroutineScope
                    // The course detail tab row (app.coursedetail2 ExpandableContentList), called in its compiled form.
                    adapt.Jvm.call("app.coursedetail2.CourseDetailScreensKt", "ExpandableContentList",
                        primary as String, pagerState, callbacks as LazyListState, collapsed, scope, offset, composer, 32768)
                }
            }
            // The other kinds are in ContentRendererRest.kt (left out) until their classes come in.
            else -> throw IllegalStateException("ContentRenderer kind $caseIndex")
        }
    }
}
