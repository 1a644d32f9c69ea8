@file:JvmName("Plain")
package qb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// The intro pieces' composable contents as plain Kotlin functions: the library and h0.c_2.c cast a content to
// Function2/Function3, which the runtime's ComposableLambda (what a composable lambda literal compiles to) is not.
@Suppress("UNCHECKED_CAST")
internal fun plain2(content: Any): (Composer, Int) -> Unit =
    if (content is ComposableLambda) { c, changed -> content.invoke(c, changed) } else content as (Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
internal fun plain3(content: Any): (Any?, Composer, Int) -> Unit =
    if (content is ComposableLambda) { p1, c, changed -> content.invoke(p1, c, changed) } else content as (Any?, Composer, Int) -> Unit
