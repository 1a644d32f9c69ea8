// Adapter for androidx.compose.runtime.ProvidableCompositionLocal's members under R8's short names (its own short
// class name is not seen in the code): a(value) = provides(value).
@file:JvmName("ProvidableCompositionLocalShortNames")

package Z

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
