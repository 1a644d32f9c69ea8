// Adapter: Q.h_2(context, 29) is navigation-compose's createNavController(context) as
// rememberNavController's body remembers it: a NavHostController with the Compose and dialog
// navigators (the desktop build's controller takes no Context).
package Q

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun h_2(context: Context, kind: Int): () -> NavHostController = {
    NavHostController().apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
