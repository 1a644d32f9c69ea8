/*
 * Declares IconButton, driven by an explicit Composer and a changed bitmask. It folds bits for
 * each argument into changed1, then either keeps the caller's values or emits one node whose
 * modifier is built with onClick and runs content with LocalContentAlpha provided again at its
 * current value. Both paths end by storing, in composer1.u()?.d, a kind-0 TaskRowLambda built from
 * the values chosen here; invoking that lambda calls IconButton again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package task.ui

import Z.*
import androidx.compose.material.d
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier

val iconSize = 24f

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    content: h0.b_2,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer as Z.q_2
    composer1.a0(-111063634)
    var changed1 = changed
    // When the two bits under mask 6 are clear, onClick's slot is filled with 4 if
    // composer1.i(onClick) is true, otherwise with 2.
    if ((changed and 6) == 0) {
        changed1 = changed1 or if (composer1.i(onClick)) 4 else 2
    }
    // The next three argument slots get fixed bits (0x30, 0x180, 0xC00) without modifier, selected
    // or interactionSource being inspected.
    changed1 = changed1 or 0xdb0
    if ((changed and 0x6000) == 0) {
        changed1 = changed1 or if (composer1.i(content)) 16384 else 8192
    }
    val resultModifier: Modifier
    val resultInteractionSource: MutableInteractionSource?
    val resultSelected: Boolean
    // Skips only when changed1 masked by 0x2493 equals 0x2492 (9362) and composer1.D() holds.
    // Example: onClick given 2, content given 8192 and bit 0 clear yield 0x2DB2, which masks to
    // 0x2492, so it may skip; onClick given 4 leaves 0x2490, and the body runs.
    if ((changed1 and 0x2493) == 9362 && composer1.D()) {
        composer1.S()
        resultModifier = modifier
        resultInteractionSource = interactionSource
        resultSelected = selected
    } else {
        val modifierCompanion = l0.n_2.d
        // value not used
        ContentAlpha
        val modifier: Modifier = androidx.compose.foundation.c_2.b(
            MinimumInteractiveModifier.d,
            null,
            S.H_2.a(iconSize, 0L, composer1, 54, 4),
            true,
            R0.g_2(0),
            onClick,
            8,
        )
        val modifier1 = D.s_2.e(l0.b_2.e, false)
        val compoundKeyHash = composer1.P
        val localMap = composer1.n()
        val materialized = l0.a_2.d(composer1, modifier)
        val constructor = K0.k.b
        // If composer1.a is not an Applier, Z.d_2.x() runs first and then a NullPointerException is
        // thrown.
        if (composer1.a !is Applier<*>) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composer1.c0()
        if (composer1.O) {
            composer1.m(constructor)
        } else {
            composer1.l0()
        }
        Z.d_2.J(composer1, modifier1, K0.k.f)
        Z.d_2.J(composer1, localMap, K0.k.e)
        val setHash = K0.k.g
        if (composer1.O || composer1.N() != compoundKeyHash) {
            r2.a_2.v(compoundKeyHash, composer1, compoundKeyHash, setHash)
        }
        Z.d_2.J(composer1, materialized, K0.k.d)
        val x2 = 1885392311
        composer1.Y(x2)
        val contentAlpha = LocalContentAlpha
        val compositionLock = (composer1.l(contentAlpha) as Number).toFloat()
        composer1.q(false)
        // The content bits move down by 9 to form the last argument: 16384 shr 9 is 32, 0x70 keeps
        // it, and or 8 gives 40.
        Z.d_2.a(
            contentAlpha.provides(compositionLock),
            content,
            composer1,
            changed1 shr 9 and 0x70 or 8
        )
        composer1.q(true)
        resultModifier = modifierCompanion
        resultInteractionSource = null
        resultSelected = true
    }
    // The stored lambda gets the incoming changed, not changed1; if composer1.u() returns null,
    // nothing is stored.
    composer1.u()?.d =
        TaskRowLambda(onClick, resultModifier, resultSelected, resultInteractionSource, content, changed)
}
