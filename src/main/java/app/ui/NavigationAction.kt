/*
 * Each instance is one navigation callback acting on a shared NavController, and index decides
 * what invoke does with its argument. Index 0 expects a NavOptionsBuilder and clears the whole
 * graph from the back stack. Indexes 1 to 4 ignore the argument and open fixed routes. Index 5
 * expects a UserName and opens the authentication screen. Any other index expects a Boolean. An
 * argument of the wrong type throws ClassCastException.
 */
package app.ui

import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.dorreren.usermanagement.data.model.response.UserName
import navigation.NavArgument
import navigation.Screens
import util.parsePhoneNumber

/**
 * Navigation callbacks sharing one [navController]; [index] selects the action.
 */
class NavigationAction(
    val navController: NavController,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                (value as NavOptionsBuilder).popUpTo(navController.graph.id) { inclusive = true }
            }
            1 -> navController.navigate("rate_app_screen")
            2 -> navController.navigate("wishlist_screen")
            3 -> navController.navigate("my_payments")
            4 -> navController.navigate("change_pass")
            5 -> {
                val username = value as UserName
                // The number is parsed for every user name, but the parse result is used only on
                // the phone branch.
                val phone = parsePhoneNumber(username.u)
                // A user name starting with "+" or made only of digits is a phone number, otherwise an e-mail
                val route = Screens.authentication.createRoute(
                    NavArgument(
                        "countryName",
                        if (!username.u.startsWith("+") && !TextUtils.isDigitsOnly(username.u)) null else phone.countryName
                    ),
                    NavArgument(
                        "countryPhoneCode",
                        if (!username.u.startsWith("+") && !TextUtils.isDigitsOnly(username.u)) null else phone.countryPhoneCode
                    ),
                    NavArgument(
                        "countryShortCode",
                        if (!username.u.startsWith("+") && !TextUtils.isDigitsOnly(username.u)) null else phone.countryShortCode
                    ),
                    NavArgument(
                        "emailPhone",
                        if (!username.u.startsWith("+") && !TextUtils.isDigitsOnly(username.u)) username.u else phone.number
                    ),
                    NavArgument("isUserExist", true),
                    NavArgument("userStatus", username.userStatus),
                    NavArgument(
                        "inputType",
                        if (!username.u.startsWith("+") && !TextUtils.isDigitsOnly(username.u)) "EMAIL" else "PHONE"
                    ),
                    NavArgument("isV", username.isV),
                    NavArgument("migrationState", username.migration),
                    NavArgument("maskUserName", true),
                    NavArgument("googleEmail", username.googleEmail)
                )
                // The route string carries all eleven arguments built above.
                navController.navigate(route)
            }
            else -> {
                // A false value does nothing. True returns to the previous screen.
                if (value as Boolean) {
                    // The value is stored in the previous entry before popping, so that screen
                    // finds it on return; without a previous entry, nothing is stored but the pop
                    // still runs.
                    navController.previousBackStackEntry?.savedStateHandle?.set("Jobs", "backStackKey")
                    navController.popBackStack()
                }
            }
        }
    }
}
