// Adapter for androidx.navigation.PopUpToBuilder (R8 name v3.b0_2): the type and inclusive under R8's name a
// (extension: callers import v3.*).
package v3

import androidx.navigation.PopUpToBuilder

typealias b0_2 = PopUpToBuilder

var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
