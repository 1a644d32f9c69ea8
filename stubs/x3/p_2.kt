// Adapter: x3.p_2.d is navigation-compose's NavController saver's save step ({ it.saveState() }), as
// rememberNavController's body reads it.
package x3

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object p_2 {
    @JvmField
    val d: SaverScope.(NavHostController) -> Any? = { it.saveState() }
}
