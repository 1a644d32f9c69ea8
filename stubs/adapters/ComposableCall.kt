// Helper for the adapters in stubs/: calls a real @Composable function from an adapter that is handed the composer
// explicitly (R8's form), by invoking a composable lambda with that composer. Use it where the real function has a
// mangled name (value-class parameters) that Java cannot call.
@file:JvmName("ComposableCall")

package adapters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [block] in [composer]'s composition and returns its result. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.call(block: @Composable () -> R): R = (block as (Composer, Int) -> R).invoke(this, 0)
