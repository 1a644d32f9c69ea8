/*
 * Renders a search panel as a composable lambda that takes padding. The panel is a column holding
 * a rounded text field bound to inputState, followed by either an empty-state message or a list
 * built by ListContent. While the query is empty the items come from itemsState; once text is
 * typed they come from MiscHelpers.filterByKey. Edits go from the field through StateUpdater into
 * inputState, and the next composition reads them back. mode picks between two near-identical
 * branches that differ in the skip test, semantics lambdas, icon, text component, listener type
 * and the ListContent mode they pass on; selectionState and errorState are only forwarded to
 * ListContent.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.callbacks.ConnectionActionHandler
import app.callbacks.ConnectionSelectHandler
import app.common.SemanticsLambda
import app.coursedetail2.AnimationStates
import app.helpers2.MiscHelpers
import app.screens2.AppScreensKt
import app.state.StateUpdater
import app.typography.ColorPalette
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

/**
 * Every state is typed MutableState<Any?> and cast on read: inputState must hold a String, and
 * itemsState must hold a List whenever the query is empty, or invoke throws ClassCastException.
 * mode 0 selects the first branch; any other value selects the second.
 */
class ConnectionRequest(
    val inputState: MutableState<Any?>,
    val itemsState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val listener: Function1<*, *>,
    val errorState: MutableState<Any?>,
    val mode: Int
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Each branch first tests the changed flags, and only when the masked value matches and D()
     * returns true does it call S() and emit nothing else.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val listener = listener
        val itemsState: State<Any?> = itemsState
        val horizontalAlignment = l0.b_2.m
        // Every N() result below is compared by identity against this Empty value, and only on a
        // match is a new lambda or updater created and handed to i0. Otherwise the object N()
        // returned is cast and used, so it must already be a Function1.
        val empty = Composer.Empty
        val shape = s0.N_2.a
        val modifierCompanion = l0.n_2.d
        when (mode) {
            0 -> {
                // Mode 0 leaves padding out of this test. For example, changed = 16 gives 16 and
                // 0x51 = 16, so D() decides; changed = 17 gives 17, so the body runs.
                if ((changed and 0x51) == 16 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        s0.v_2.e,
                        shape
                    )
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1806327788)
                    var columnSemantics = composerImpl.N()
                    if (columnSemantics === empty) {
                        columnSemantics = SemanticsLambda(12)
                        composerImpl.i0(columnSemantics)
                    }
                    composerImpl.q(false)
                    val columnModifier = R0.l_2.a(backgroundModifier, false, columnSemantics as Function1<*, *>)
                    // Column layout node, emitted inline
                    val measurePolicy = D.y_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 0)
                    // The key hash, local map and modifier are captured before the node is
                    // created, and are written into it through Z.d_2.J with the K0.k setters after
                    // c0().
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = l0.a_2.d(composerImpl, columnModifier)
                    val nodeConstructor = K0.k.b
                    // Anything other than an Applier here ends in an exception before any node is
                    // emitted.
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    // O chooses between passing nodeConstructor to m and calling l0; either way
                    // the same measure policy, locals and modifier are then set on the node.
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
                    Z.d_2.J(composerImpl, localMap, K0.k.e)
                    val setCompositeKeyHash = K0.k.g
                    // The key-hash setter runs when O is true or N() returns something other than
                    // the captured hash. For example, a hash of 42 with N() returning 42 and O
                    // false skips the call.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.d_2.J(composerImpl, materializedModifier, K0.k.d)
                    // The same D.e_2.b call with the same arguments is made before and after the
                    // text field, so the field sits between two identical elements.
                    D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, S6.i_2.F(composerImpl, 0).c))
                    val inputState = inputState
                    // This cast runs before the field is emitted, so a non-String in inputState
                    // fails here rather than inside the text field.
                    val value = inputState.value as String
                    val corner = L.d_2(50)
                    // The single corner value from L.d_2(50) is used for all four corners.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.g(
                        S6.i_2.z(modifierCompanion, RoundedCornerShape(corner, corner, corner, corner)),
                        S6.i_2.F(composerImpl, 0).l
                    )
                    composerImpl.Y(-1727223123)
                    var fieldSemantics = composerImpl.N()
                    if (fieldSemantics === empty) {
                        fieldSemantics = SemanticsLambda(13)
                        composerImpl.i0(fieldSemantics)
                    }
                    composerImpl.q(false)
                    val searchFieldModifier = R0.l_2.a(fieldModifier, false, fieldSemantics as Function1<*, *>)
                    val icon = ButtonStyleHolder.primaryButtonStyle
                    composerImpl.Y(-1727241080)
                    // The change handler is a StateUpdater over inputState with code 10. Typing
                    // therefore writes into the same state that supplies the field value and the
                    // item choice below.
                    var onValueChange = composerImpl.N()
                    if (onValueChange === empty) {
                        onValueChange = StateUpdater(inputState, 10)
                        composerImpl.i0(onValueChange)
                    }
                    composerImpl.q(false)
                    AppScreensKt.textField(searchFieldModifier, icon, null, value, onValueChange as Function1<*, *>, null, composerImpl, 24624, 36)
                    D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, S6.i_2.F(composerImpl, 0).c))
                    // Without a query, at most the first four items are shown
                    val items =
                        if ((inputState.value as String).length == 0) {
                            bc.f_2.p0(itemsState.value as List<*>, kotlin.ranges.a_2.N(4, (itemsState.value as List<*>).size))
                        } else {
                            // A non-empty query ignores itemsState entirely. The test is on the
                            // raw length, so a lone space already switches to filterByKey.
                            MiscHelpers.filterByKey(inputState.value as String)
                        }
                    // An empty result from either source shows the message in place of the list,
                    // including when itemsState itself is empty and no query is typed.
                    if (items.isEmpty()) {
                        // Both sides of this if/else open their own Y key and end with q(false),
                        // so the calls stay paired whichever side runs.
                        composerImpl.Y(-2003952418)
                        val message = Xc.l_2.D(composerImpl, 2132017889)
                        val messageModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 18.0f, 0.0f, 2)
                        val fontSize = z8.b_2.p(14)
                        val fontWeight = Y0.o_2.f
                        W.W3_2.b(
                            message, messageModifier, ColorPalette.emptyMessageColor, fontSize, null, null, fontWeight, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130992
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-2003627476)
                        composerImpl.Y(-1727198609)
                        var listSemantics = composerImpl.N()
                        if (listSemantics === empty) {
                            listSemantics = SemanticsLambda(14)
                            composerImpl.i0(listSemantics)
                        }
                        composerImpl.q(false)
                        // In mode 0 the list gets a semantics modifier, and ListContent receives
                        // mode 0 with the listener cast to ConnectionSelectHandler. A listener of
                        // another type therefore fails only when there are items to show.
                        W3.F_2.d(
                            R0.l_2.a(modifierCompanion, false, listSemantics as Function1<*, *>),
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            ListContent(items, inputState, selectionState, listener as ConnectionSelectHandler, errorState, 0),
                            composerImpl, 0, 254
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                }
            }
            else -> {
                // Unlike mode 0, this test folds in padding when the low three bits of changed are
                // clear. For example, changed = 16 with g(padding) false becomes 18, and 18 and
                // 0x5b = 18, so D() decides; with g(padding) true it becomes 20, which masks to
                // 16, so the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Z.q_2).g(padding)) 4 else 2) else changed) and 0x5b) == 18
                    && (composer as Z.q_2).D()
                ) {
                    (composer as Z.q_2).S()
                } else {
                    padding.a()
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        s0.v_2.e,
                        shape
                    )
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-228068608)
                    var columnSemantics = composerImpl.N()
                    if (columnSemantics === empty) {
                        // This branch uses AuthSemanticsLambda codes 19 and 20 and puts no
                        // semantics on the list, where mode 0 uses SemanticsLambda codes 12, 13
                        // and 14.
                        columnSemantics = AuthSemanticsLambda(19)
                        composerImpl.i0(columnSemantics)
                    }
                    composerImpl.q(false)
                    val columnModifier = R0.l_2.a(backgroundModifier, false, columnSemantics as Function1<*, *>)
                    // Column layout node, emitted inline
                    val measurePolicy = D.y_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = l0.a_2.d(composerImpl, columnModifier)
                    val nodeConstructor = K0.k.b
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composerImpl, measurePolicy, K0.k.f)
                    Z.d_2.J(composerImpl, localMap, K0.k.e)
                    val setCompositeKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.d_2.J(composerImpl, materializedModifier, K0.k.d)
                    D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, S6.i_2.F(composerImpl, 0).c))
                    val inputState = inputState
                    val value = inputState.value as String
                    val corner = L.d_2(50)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.g(
                        S6.i_2.z(modifierCompanion, RoundedCornerShape(corner, corner, corner, corner)),
                        S6.i_2.F(composerImpl, 0).l
                    )
                    composerImpl.Y(-1656947347)
                    var fieldSemantics = composerImpl.N()
                    if (fieldSemantics === empty) {
                        fieldSemantics = AuthSemanticsLambda(20)
                        composerImpl.i0(fieldSemantics)
                    }
                    composerImpl.q(false)
                    val searchFieldModifier = R0.l_2.a(fieldModifier, false, fieldSemantics as Function1<*, *>)
                    // The icon here is AnimationStates.fieldIcon and the updater code is 15 rather
                    // than 10; the rest of the field matches mode 0.
                    val icon = AnimationStates.fieldIcon
                    composerImpl.Y(-1656966840)
                    var onValueChange = composerImpl.N()
                    if (onValueChange === empty) {
                        onValueChange = StateUpdater(inputState, 15)
                        composerImpl.i0(onValueChange)
                    }
                    composerImpl.q(false)
                    AppScreensKt.textField(searchFieldModifier, icon, null, value, onValueChange as Function1<*, *>, null, composerImpl, 24624, 36)
                    D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, S6.i_2.F(composerImpl, 0).c))
                    // Without a query, at most the first four items are shown
                    val items =
                        if ((inputState.value as String).length == 0) {
                            bc.f_2.p0(itemsState.value as List<*>, kotlin.ranges.a_2.N(4, (itemsState.value as List<*>).size))
                        } else {
                            MiscHelpers.filterByKey(inputState.value as String)
                        }
                    if (items.isEmpty()) {
                        composerImpl.Y(174625220)
                        val message = Xc.l_2.D(composerImpl, 2132017889)
                        val messageModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 18.0f, 0.0f, 2)
                        val fontSize = z8.b_2.p(14)
                        val fontWeight = Y0.o_2.f
                        // The message uses the same id, colour, size and weight as mode 0 but is
                        // drawn by S.Q_2.b instead of W.W3_2.b.
                        S.Q_2.b(
                            message, messageModifier, ColorPalette.emptyMessageColor, fontSize, null, null, fontWeight, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130992
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(175009775)
                        // The list gets null in place of a modifier, and ListContent runs in mode
                        // 1 with the listener cast to ConnectionActionHandler, so that listener
                        // type is required here.
                        W3.F_2.d(
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            ListContent(items, inputState, selectionState, listener as ConnectionActionHandler, errorState, 1),
                            composerImpl, 0, 255
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                }
            }
        }
    }
}
