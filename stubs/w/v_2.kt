// Adapter: w.v_2(context, 1) is navigation-compose's NavController saver's restore step: a new
// controller (as Q.h_2 kind 29 makes it) given the saved state.
package w

import android.content.Context
import androidx.navigation.NavHostController
import androidx.savedstate.SavedState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun v_2(context: Context, kind: Int): (Any) -> NavHostController? =
    { saved -> Q.h_2(context, 29)().apply { restoreState(saved as SavedState) } }
