// Stand-in for com.valentinilk.shimmer (not served): the shimmer modifier draws no animation and
// returns the modifier as it is.
package com.valentinilk.shimmer

import androidx.compose.ui.Modifier

fun Modifier.shimmer(): Modifier = this

/** The shimmer modifier under R8's name a_2.a, in the compiled form the counselling slots call (composer first). */
object a_2 {
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = modifier
}
