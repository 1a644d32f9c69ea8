// Adapter for androidx.navigation.NavArgument.Builder as R8 left it inlined (Mc.t_2): the fields the inlined
// navArgument { type = ...; nullable = ... } sets (f = type, d = nullable) and c() = build().
package Mc

import androidx.navigation.NavArgument
import androidx.navigation.NavType

class t_2 {
    @JvmField var f: NavType<*>? = null
    @JvmField var d: Boolean = false
    fun c(): NavArgument = NavArgument.Builder().apply { f?.let { setType(it) } }.setIsNullable(d).build()
}
