// Adapter for androidx.navigation.NavHostController (R8 name v3.J_2). The served desktop build has only the
// no-argument constructor; the code adds the navigators itself (`v_3.a(navigator)`).
package v3

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider

typealias J_2 = NavHostController

fun J_2(@Suppress("UNUSED_PARAMETER") context: Context): NavHostController = NavHostController()
val NavController.v_3: NavigatorProvider get() = navigatorProvider
/** `v_3.a(navigator)`: NavigatorProvider.addNavigator, as rememberNavController's body adds its navigators. */
fun NavigatorProvider.a(navigator: androidx.navigation.Navigator<*>) = addNavigator(navigator)
