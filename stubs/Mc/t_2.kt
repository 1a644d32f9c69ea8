// Adapter for androidx.navigation.NavArgument.Builder as R8 left it inlined (Mc.t_2): the fields the inlined
// navArgument { type = ...; nullable = ...; defaultValue = ... } sets (f = type, d = nullable, the default
// through f4.b_2.H) and c() = build().
package Mc

import androidx.navigation.NavArgument
import androidx.navigation.NavType

class t_2 {
    @JvmField var f: NavType<*>? = null
    @JvmField var d: Boolean = false
    @JvmField var defaultValue: Any? = null
    @JvmField var hasDefault: Boolean = false
    fun c(): NavArgument = NavArgument.Builder().apply {
        f?.let { setType(it) }
        if (hasDefault) setDefaultValue(defaultValue)
    }.setIsNullable(d).build()
}
