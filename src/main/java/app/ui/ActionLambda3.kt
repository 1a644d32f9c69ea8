/*
 * Bundles several unrelated UI callbacks into one Function0 object, and its integer id picks which
 * one runs when it is invoked. The untyped slots first and second carry that action's arguments,
 * and the chosen branch casts them back out. Id 0 is handled by the outer else, id 1 by the inner
 * else, and every other id reaches the when block. Each path then returns Unit.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.ProfileItem
import androidx.navigation.NavController
import screens.AppScreens
import app.navigation.screens.QueryParam
import com.dorreren.usermanagement.R

/**
 * Several small callbacks in one class; [id] selects the one that runs.
 */
class ActionLambda3(
    val id: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any> {

    /**
     * Swaps the argument order so the webinar lands in first and the controller in second, which
     * is what the id 8 branch casts to, with id fixed at 8.
     */
    constructor(navController: NavController, webinar: ArchiveWebinarModel) : this(8, webinar, navController)

    /**
     * Each id expects a fixed pair of types in first and second, and a mismatched pair throws
     * ClassCastException. Ids 0, 1, 2, 4, 5, 8, 13 and 18 are here and return Unit; the others
     * (some returning their own value) are in ActionLambda3Rest.kt (left out) until the classes
     * they name compile, and do nothing here.
     */
    override fun invoke(): Any {
        val id = this.id
        val first = this.first
        val second = this.second

        if (id != 0) {
            val context: Context
            val event: ProfileItem
            if (id != 1) {
                when (id) {
                    2 -> (first as Function1<ProfileItem, Unit>).invoke(second as ProfileItem)
                    4 -> {
                        val referOn = (first as ReferEarnScreenUIState).referOn
                        // referOn is nullable, and a null value skips the callback rather than
                        // passing it on.
                        if (referOn != null) {
                            (second as Function1<String, Unit>).invoke(referOn)
                        }
                    }
                    5 -> {
                        val manager = (second as Context)
                            .getSystemService("clipboard") as ClipboardManager
                        context = second as Context
                        manager.setPrimaryClip(
                            ClipData.newPlainText("label", first as String)
                        )
                        // 0 is Toast.LENGTH_SHORT. The toast confirms that first, which must be a
                        // String, was copied.
                        Toast.makeText(context, "Copied!", 0).show()
                    }
                    8 -> {
                        val screen = AppScreens.youtube
                        // A missing video or link makes link null, and that null is still passed
                        // as the videoId query value.
                        val link = (first as ArchiveWebinarModel).video?.videoLink
                        val route = screen.route(QueryParam("videoId", link))
                        (second as NavController).navigate(route)
                    }
                    13 -> (first as ConnectivityManager).unregisterNetworkCallback(
                        second as ConnectivityManager.NetworkCallback
                    )
                    18 -> {
                        val busy = second as MutableState<Boolean>
                        // The flag guards against re-entry: while it is true, another invoke skips
                        // the action. It is cleared only after first returns.
                        if (!busy.value) {
                            busy.value = true
                            (first as Function0<*>).invoke()
                            busy.value = false
                        }
                    }
                }
            } else {
                val profileItem = first as ProfileItem

                context = second as Context
                event = profileItem
                // The item's name is matched against localized labels, and a name matching neither
                // label does nothing.
                if (event.name == context.getString(
                        R.string.label_whatsapp
                    )
                ) {
                    // startActivity throws if no app can handle the intent. The exception is only
                    // printed, so the tap has no visible effect.
                    try {
                        val intent = Intent(
                            "android.intent.action.VIEW"
                        )
                        intent.setData(
                            Uri.parse(
                                "https://wa.me/10000000000?text=Hi"
                            )
                        )
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (event.name == context
                        .getString(R.string.label_call_us)
                ) {
                    try {
                        val uri = Uri.parse("tel:\"18000000000\"")
                        context.startActivity(
                            Intent("android.intent.action.DIAL", uri)
                        )
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        } else {
            // Navigates up only once the onboarding state has a vertical set. While it is null,
            // the screen stays.
            if ((first as OnboardingViewModel).uiState.value
                    .vertical != null
            ) {
                (second as NavController).navigateUp()
            }
        }
        return Unit
    }
}
