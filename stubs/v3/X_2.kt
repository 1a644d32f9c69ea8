// Adapter for androidx.navigation.NavType's built-in types (R8 name v3.X_2).
package v3

import androidx.navigation.NavType

object X_2 {
    @JvmField val o: NavType<String?> = NavType.StringType
    @JvmField val l: NavType<Boolean> = NavType.BoolType
    @JvmField val b: NavType<Int> = NavType.IntType
}
