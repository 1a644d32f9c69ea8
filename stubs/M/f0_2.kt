// Adapter for androidx.compose.foundation.text.KeyboardOptions (R8 name M.f0_2): the type, and R8's constructor
// form keeping keyboardType and imeAction (`M.f0_2(type, ime, mask)`; the mask follows the library's own).
package M

import androidx.compose.foundation.text.KeyboardOptions

typealias f0_2 = KeyboardOptions

fun f0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions::class.java.constructors.first { it.parameterCount == 9 && it.parameterTypes[1] == java.lang.Boolean::class.java }
        .newInstance(0, null, keyboardType, imeAction, null, null, null, mask or 0x73, null) as KeyboardOptions
