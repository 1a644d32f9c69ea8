/*
 * Supplies the composable body for each kind of ContentLambda, chosen by index, and reads its
 * receiver, primary and secondary values through unchecked casts, so a value of the wrong type
 * throws ClassCastException. Each branch casts composerArg to Composer and changedArg to Number.
 * It then tests changed against a mask, and when the test passes and D() on the composer returns
 * true it calls S() in place of its body. Otherwise a branch either hands off to one screen-level
 * composable or builds rows and columns by hand. Those rows and columns open each node with the
 * same sequence of composer calls and close it with q(true). Kinds 4 and 6 to 8 branch or loop on
 * state taken from primary or secondary, and the else branch covers every index not listed,
 * including 5.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import W.W3_2
import W.i3_2
import app.buttons.ButtonComponents
import app.components.UploadProgress
import app.counselling.ui.CounsellingComposablesKt
import app.coursedetail2.CourseDetailScreen
import app.coursedetail2.SPCCourseDetailUIState
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.ProductItemAction
import app.home.DashboardViewModel
import app.home.ViewEventDispatcher
import app.jobs.BuildProfileViewModel
import app.jobs.ItemSelectionHandler
import app.jobs.JobApplyScreens
import app.jobs.JobsFilterViewModel
import app.mainscreen.HomeComposables
import app.screens2.AppScreensKt
import app.typography.ColorPalette
import app.typography.CustomTypography
import app.typography.TypographyTokens
import app.ui2.SnackBarContent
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * ContentLambda's kinds 0 to 4, 6 to 9 and the rest (any other index), moved here from
 * ContentLambda.kt, every line kept, until the classes they name compile (see README, "Out of the build").
 */
internal fun ContentLambda.invokeRest(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // index selects the kind. receiver is read only by kind 2, while primary and secondary
        // carry each kind's inputs and are cast again on every call.
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Every kind except 2 uses this skip test. 0x51 keeps the bits worth 1, 16 and 64,
                // so changed = 16 or 18 gives 16 and may skip, while 17 gives 17 and always runs
                // the body. Even when the mask matches, the body still runs unless D() returns
                // true.
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // The column's measure policy is built from Arrangement.Top and l0.b_2.m
                    // before any node is opened, because it is written into the node right after
                    // the node opens.
                    val modifier = l0.n_2.d
                    val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
                    val composerImpl = composer as Z.q_2
                    // P and n() are read before the node is opened. The key hash taken here is
                    // later compared with N() to decide whether r2.a_2.v must run.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.k.b
                    // If the applier is not an Applier, Z.d_2.x() runs and a NullPointerException
                    // follows, so no node is opened.
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    // Insert a new layout node or reuse the existing one
                    composerImpl.c0()
                    // O chooses between m(factory), which receives K0.k.b, and l0(). This branch
                    // and the J writes after it repeat for every node in this file.
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.l0()
                    }
                    // The node's values are written in a fixed order: the policy through K0.k.f,
                    // the local map through K0.k.e, the key hash through r2.a_2.v, and last the
                    // materialized modifier through K0.k.d.
                    Z.d_2.J(composer, columnPolicy, K0.k.f)
                    Z.d_2.J(composer, localMap, K0.k.e)
                    val setKeyHash = K0.k.g
                    // r2.a_2.v runs when O is true or when N() no longer equals the key hash read
                    // from P before the node opened; otherwise it is not called.
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, materialized, K0.k.d)
                    // The navigation content is the only child of the column, and the q(true)
                    // after it closes that column. secondary must be a ScreenCallback and primary
                    // a v3.r_2, and flag 8 is passed along unchanged.
                    val callback = secondary as ScreenCallback
                    AppScreensKt.navigationContent(primary as v3.r_2, callback, composer, 8)
                    composerImpl.q(true)
                }
            }
            // Kind 1 hands off to TextFieldComposable.e with 64, the String held in secondary and
            // primary cast to v3.r_2. No q(true) follows, because this kind opens no node itself.
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // secondary must be a MutableState whose value is a String; any other value type
                    // throws ClassCastException.
                    android.support.v4.media.session.TextFieldComposable.e(64, composer, (secondary as MutableState<Any?>).value as String,
                        primary as v3.r_2)
                }
            }
            2 -> {
                // receiver is a SnackbarData, and primary must be a Modifier.
                val snackbarData = receiver as SnackbarData
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kind 2 widens changed before testing it. When the bits in 0xe are all clear, it
                // adds 4 if g(snackbarData) returns true and 2 otherwise, so changed = 16 becomes
                // 20 or 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Z.q_2).g(snackbarData)) 4 else 2)
                } else {
                    changed
                }
                // With mask 0x5b, 18 stays 18 and may skip, while 20 masks to 16 and always runs
                // the body. So whenever g returned true on clear bits, the snackbar is composed
                // again.
                if ((dirty and 0x5b) == 18 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // s0.v_2.h is passed to i3_2.a next to the primary modifier run through c_2.i
                    // with 100f. The content lambda wraps SnackBarContent built from the
                    // ImageVector in secondary and the same snackbarData.
                    val containerColor = s0.v_2.h
                    i3_2.a(androidx.compose.foundation.layout.c_2.i(primary as Modifier, 100f, 0.0f, 2), null, null, false,
                        null, containerColor, 0L, 0L, 0L,
                        h0.c_2.c(2081359446, SnackBarContent(secondary as ImageVector, snackbarData, 0), composer),
                        composer, 805502976, 478)
                }
            }
            // Kind 3 nests a column inside a row. The row holds the progress indicator and a
            // spacer, and the column holds two texts. The two q(true) calls at the end close the
            // column first and then the row.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val modifier = l0.n_2.d
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val verticalPadding = UiUtils.spacing(composer, 0).paddingMedium
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth,
                        UiUtils.spacing(composer, 0).paddingExtraLarge, verticalPadding)
                    val centerVertically = l0.b_2.k
                    val rowPolicy = D.D0_2.b(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as Z.q_2
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val materializedRow = l0.a_2.d(composer, rowModifier)
                    val factory = K0.k.b
                    // validApplier is read once here and reused for the nested column's check
                    // below, so both nodes are opened against the same applier test.
                    val validApplier = composerImpl.a is Applier<*>
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = K0.k.e
                    Z.d_2.J(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                        r2.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, materializedRow, setModifier)
                    // primary must be a MutableIntState, and its intValue supplies the progress value.
                    UploadProgress.progressIndicator((primary as MutableIntState).intValue, 0.0f, 0L, 0.0f, 0, 0, composer, 6)
                    // This spacer, made with c_2.q and paddingMedium, sits between the indicator
                    // and the column. It is still inside the row, because the row has not been
                    // closed yet.
                    D.e_2.b(composer,
                        androidx.compose.foundation.layout.c_2.q(modifier, UiUtils.spacing(composer, 0).paddingMedium))
                    // The column spaces its children 3.dp apart through Arrangement.spacedBy. Its
                    // node opens while the row node is still open, which is what nests it.
                    val columnPolicy = D.y_2.a(Arrangement.spacedBy(3f.dp), l0.b_2.m, composer, 6)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.n()
                    val materializedColumn = l0.a_2.d(composer, modifier)
                    if (!validApplier) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    Z.d_2.J(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Z.d_2.J(composer, materializedColumn, setModifier)
                    val subtitleStyle = UiUtils.typography(composer).subtitle
                    W3_2.b("Downloading File...", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530)
                    // secondary is cast to String? and then toString() is called, so a null
                    // secondary shows the text "null" instead of throwing. Any non-String value
                    // still throws ClassCastException.
                    W3_2.b((secondary as String?).toString(), null, ColorPalette.textSecondary, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, UiUtils.typography(composer).caption, composer, 0, 0,
                        65530)
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val composerImpl = composer as Z.q_2
                    // Y(1779298477) is matched by the q(false) after showContent is computed. Each
                    // branch below then opens its own Y key and matches it with q(false) at its
                    // end, so the two branches use distinct keys.
                    composerImpl.Y(1779298477)
                    val viewModel = secondary as CourseDetailViewModel
                    // uiState is read twice through Z.d_2.q, and each value is cast to
                    // SPCCourseDetailUIState. showContent is true only when isLoading is false and
                    // courseLoadingError is null, so a state that has finished loading but carries
                    // an error still shows the placeholder.
                    val showContent =
                        !(Z.d_2.q(viewModel.uiState, composerImpl, 8).value as SPCCourseDetailUIState).isLoading &&
                            (Z.d_2.q(viewModel.uiState, composerImpl, 8).value as SPCCourseDetailUIState)
                                .courseLoadingError == null
                    composerImpl.q(false)
                    if (showContent) {
                        composerImpl.Y(-676145607)
                        // CourseDetailScreen.content receives only primary as v3.r_2; the view
                        // model from secondary is not passed on.
                        CourseDetailScreen.content(primary as v3.r_2, composerImpl, 8)
                        composerImpl.q(false)
                    } else {
                        // Shimmering placeholder while the course is loading or failed to load
                        composerImpl.Y(-675984655)
                        val modifier = l0.n_2.d
                        // The shimmer call wraps the base modifier padded by paddingLarge. The
                        // result becomes the outer column's modifier, so both placeholder rows
                        // below sit inside it.
                        val shimmerModifier = com.valentinilk.shimmer.a_2.a(composerImpl,
                            androidx.compose.foundation.layout.a_2.j(modifier,
                                UiUtils.spacing(composerImpl, 0).paddingLarge))
                        val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
                        val columnKeyHash = composerImpl.P
                        val columnLocalMap = composerImpl.n()
                        val materializedColumn = l0.a_2.d(composerImpl, shimmerModifier)
                        val factory = K0.k.b
                        val validApplier = composerImpl.a is Applier<*>
                        if (!validApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.l0()
                        }
                        val setMeasurePolicy = K0.k.f
                        Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
                        val setLocalMap = K0.k.e
                        Z.d_2.J(composerImpl, columnLocalMap, setLocalMap)
                        val setKeyHash = K0.k.g
                        if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                            r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        val setModifier = K0.k.d
                        Z.d_2.J(composerImpl, materializedColumn, setModifier)
                        val start = Arrangement.Start
                        val top = l0.b_2.j
                        // Both placeholder rows are built from Arrangement.Start, l0.b_2.j and
                        // flag 0, and each holds two boxes separated by a spacer.
                        val firstRowPolicy = D.D0_2.b(start, top, composerImpl, 0)
                        val firstRowKeyHash = composerImpl.P
                        val firstRowLocalMap = composerImpl.n()
                        val materializedFirstRow = l0.a_2.d(composerImpl, modifier)
                        if (!validApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composerImpl, firstRowPolicy, setMeasurePolicy)
                        Z.d_2.J(composerImpl, firstRowLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.N() != firstRowKeyHash) {
                            r2.a_2.v(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composerImpl, materializedFirstRow, setModifier)
                        // Every box modifier chains rowScope.a(modifier, 1.0f, true), c_2.e with
                        // 1.0f and c_2.g with itemHeight. The boxes in a row are therefore built
                        // from identical arguments.
                        val rowScope = D.H0.a
                        val boxModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(modifier, 1.0f, true), 1.0f),
                            UiUtils.spacing(composerImpl, 0).itemHeight)
                        val placeholderColor = ColorPalette.textSecondary
                        val shape = s0.N_2.a
                        // All four boxes draw through a_2.b with textSecondary and the shape
                        // s0.N_2.a, so they share one color and shape.
                        D.s_2.a(androidx.compose.foundation.a_2.b(boxModifier, placeholderColor, shape), composerImpl, 0)
                        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier,
                            UiUtils.spacing(composerImpl, 0).spacingMedium))
                        D.s_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(modifier, 1.0f, true), 1.0f),
                            UiUtils.spacing(composerImpl, 0).itemHeight), placeholderColor, shape), composerImpl, 0)
                        // This closes only the first row; the column stays open for the spacer and
                        // the second row.
                        composerImpl.q(true)
                        // This spacer between the rows uses c_2.g with spacingMedium, while the
                        // spacers between boxes inside a row use c_2.q.
                        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier,
                            UiUtils.spacing(composerImpl, 0).spacingMedium))
                        val secondRowPolicy = D.D0_2.b(start, top, composerImpl, 0)
                        val secondRowKeyHash = composerImpl.P
                        val secondRowLocalMap = composerImpl.n()
                        val materializedSecondRow = l0.a_2.d(composerImpl, modifier)
                        if (!validApplier) {
                            Z.d_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composerImpl, secondRowPolicy, setMeasurePolicy)
                        Z.d_2.J(composerImpl, secondRowLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.N() != secondRowKeyHash) {
                            r2.a_2.v(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composerImpl, materializedSecondRow, setModifier)
                        D.s_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(modifier, 1.0f, true), 1.0f),
                            UiUtils.spacing(composerImpl, 0).itemHeight), placeholderColor, shape), composerImpl, 0)
                        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier,
                            UiUtils.spacing(composerImpl, 0).spacingMedium))
                        D.s_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(rowScope.a(modifier, 1.0f, true), 1.0f),
                            UiUtils.spacing(composerImpl, 0).itemHeight), placeholderColor, shape), composerImpl, 0)
                        // These three closing calls end, in order, the second row, the column and
                        // the Y(-675984655) group opened for the placeholder branch.
                        composerImpl.q(true)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                }
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // Kind 6 emits one card per element of primary, each opened as a row node. An
                    // empty list emits nothing. An element that is not a CategoryResponseModel
                    // throws ClassCastException partway through, after the earlier cards were
                    // already emitted.
                    for (item in primary as List<*>) {
                        val model = item as CategoryResponseModel
                        val modifier = l0.n_2.d
                        val localConfiguration = AndroidCompositionLocals_androidKt.a
                        // The configuration is read through composerImpl.l for every item.
                        // screenWidthDp / 2 is integer division, so a 361 dp screen gives 180
                        // before spacingMedium is taken off.
                        val composerImpl = composer as Z.q_2
                        // Each card takes half of the screen width minus the gap
                        val cardWidth = androidx.compose.foundation.layout.c_2.q(modifier,
                            (composerImpl.l(localConfiguration) as Configuration).screenWidthDp / 2 -
                                UiUtils.spacing(composerImpl, 0).spacingMedium)
                        val verticalPadding = UiUtils.spacing(composerImpl, 0).paddingExtraSmall
                        val paddedCard = androidx.compose.foundation.layout.a_2.k(cardWidth,
                            UiUtils.spacing(composerImpl, 0).paddingSmall, verticalPadding)
                        // The same 6f radius builds three separate L.f_2.a shapes, one each for
                        // the clip, the background and the border, so all three match.
                        val cornerRadius = 6f
                        // The card modifier is built inside out. The padded card is clipped, then
                        // passed to c_2.c with ProductItemAction(8, secondary, model), then given
                        // cardBackground, and finally a 1f border in ColorPalette.border.
                        // secondary must be a Function2.
                        val cardModifier = UiUtils.border(androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.c_2.c(7, UiUtils.clip(paddedCard, L.f_2.a(cornerRadius)), null,
                                ProductItemAction(8, secondary as Function2<*, *, *>, model), false),
                            ColorPalette.cardBackground, L.f_2.a(cornerRadius)), 1f, s0.V_2(ColorPalette.border),
                            L.f_2.a(cornerRadius))
                        val rowPolicy = D.D0_2.b(Arrangement.Start, l0.b_2.k, composerImpl, 54)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = l0.a_2.d(composerImpl, cardModifier)
                        val factory = K0.k.b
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
                        Z.d_2.J(composerImpl, rowPolicy, K0.k.f)
                        Z.d_2.J(composerImpl, localMap, K0.k.e)
                        val setKeyHash = K0.k.g
                        if (composerImpl.O || composerImpl.N() != keyHash) {
                            r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        Z.d_2.J(composerImpl, materialized, K0.k.d)
                        // title and icon feed the category icon, and model.title is read again for
                        // the text below it.
                        val title = model.title
                        val icon = model.icon
                        val iconTint = ColorPalette.iconTint
                        val iconModifier = androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.k(modifier,
                                UiUtils.spacing(composerImpl, 0).paddingSmall,
                                UiUtils.spacing(composerImpl, 0).paddingSmall),
                            UiUtils.spacing(composerImpl, 0).iconSize)
                        val iconBackground = ColorPalette.iconBackground
                        // Here L.f_2.a is read as a value instead of being called with a radius.
                        // The same value is used for both the icon background and its clip.
                        val circleShape = L.f_2.a
                        CounsellingComposablesKt.categoryIcon(title, icon, iconTint, 0L, null, 2,
                            UiUtils.clip(androidx.compose.foundation.a_2.b(iconModifier, iconBackground, circleShape),
                                circleShape), composerImpl, 196608, 24)
                        val textModifier = androidx.compose.foundation.layout.a_2.k(modifier,
                            UiUtils.spacing(composerImpl, 0).paddingSmall,
                            UiUtils.spacing(composerImpl, 0).paddingExtraSmall)
                        // The title style copies the caption style with FontWeight.SemiBold. The
                        // text's modifier is padded by paddingSmall and paddingExtraSmall.
                        val titleStyle = T0.L_2.a(UiUtils.typography(composerImpl).caption, 0L, 0L, FontWeight.SemiBold, null, 0L,
                            null, 0, 0L, null, null, 16777211)
                        W3_2.b(model.title, textModifier, 0L, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 2, false,
                            2, 0, null, titleStyle, composerImpl, 0, 3120, 54780)
                        // This closes the card's row inside the loop, so each card is closed
                        // before the next one opens.
                        composerImpl.q(true)
                    }
                }
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val items = primary as List<*>
                    val size = items.size
                    // Kind 7 loops by index over primary. Each chip's ItemSelectionHandler
                    // therefore gets the whole list, the position i and 0 as its last argument,
                    // together with the JobsFilterViewModel from secondary.
                    for (i in 0 until size) {
                        var name = (items[i] as JobsFilterItem).name
                        // A null name becomes an empty string, so a chip is still emitted for it.
                        // isSelected.value supplies the chip's selected flag at this composition.
                        if (name == null) {
                            name = ""
                        }
                        val shape = L.f_2.a(16f)
                        UploadProgress.selectableChip(name, (items[i] as JobsFilterItem).isSelected.value, false, null,
                            shape, 0L, 0L, 0L, 0L, 0L, 0L,
                            ItemSelectionHandler(secondary as JobsFilterViewModel, items, i, 0), null, composer, 0, 0,
                            6124)
                        // A spacer made with c_2.q and spacingSmall follows every chip, the last
                        // one included.
                        D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(l0.n_2.d,
                            UiUtils.spacing(composer, 0).spacingSmall))
                    }
                }
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // Kind 8 repeats kind 7 for Skill items. The handler gets the
                    // BuildProfileViewModel from secondary and 2 as its last argument, and the
                    // spacer after each chip uses paddingSmall instead of spacingSmall.
                    val skills = primary as List<*>
                    val size = skills.size
                    for (i in 0 until size) {
                        var name = (skills[i] as Skill).name
                        if (name == null) {
                            name = ""
                        }
                        val shape = L.f_2.a(16f)
                        UploadProgress.selectableChip(name, (skills[i] as Skill).isSelected.value, false, null, shape,
                            0L, 0L, 0L, 0L, 0L, 0L,
                            ItemSelectionHandler(secondary as BuildProfileViewModel, skills, i, 2), null, composer, 0,
                            0, 6124)
                        D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(l0.n_2.d,
                            UiUtils.spacing(composer, 0).paddingSmall))
                    }
                }
            }
            // primary must be the DocumentModel from com.dorreren.usermanagement.data.model. The
            // object built and passed to documentItem is the imported one from the response
            // package, and the two are separate classes.
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // Copies only docName from primary into a new DocumentModel. Selection state
                    // comes from secondary, which must be a MutableState of Boolean.
                    JobApplyScreens.documentItem(DocumentModel(
                        fileName = (primary as com.dorreren.usermanagement.data.model.DocumentModel).docName,
                        isSelected = secondary as androidx.compose.runtime.MutableState<Boolean>
                    ), composer, 0)
                }
            }
            else -> {
                // Every index not handled above reaches this branch, including 5 and any negative
                // or larger index.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // secondary must be a String, or ClassCastException is thrown before the route
                    // is checked.
                    val route = secondary as String
                    // Top bar actions are shown only on the home and jobs routes
                    if (route == "home" || route == "jobs") {
                        // primary is cast only on the home and jobs routes, so other routes never
                        // require it to be a v3.r_2. The three top bar calls then run in order
                        // start, middle and end, each with 64, the route and the same
                        // navController.
                        val navController = primary as v3.r_2
                        HomeComposables.topBarActionStart(64, composer, route, navController)
                        HomeComposables.topBarActionMiddle(64, composer, route, navController)
                        HomeComposables.topBarActionEnd(64, composer, route, navController)
                    }
                }
            }
        }
}
