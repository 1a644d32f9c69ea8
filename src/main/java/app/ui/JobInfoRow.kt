/*
 * Holds one callable whose behavior depends on kind. Kind 0 checks connectivity and either opens
 * the profile screen or reports a no-internet snackbar. Any other kind builds a
 * duplicate-definition error message. The three constructor slots are untyped and cast inside each
 * branch, so callers must pass arguments that match the chosen kind.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import app.support.AppHelpers
import app.ui2.ScrollDirection
import app.R
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import L4.Container
import L4.Declaration
import L4.ElementDescriptions
import L4.Identifier
import L4.NamedElement

internal class JobInfoRow(
    private val source: Any,
    private val target: Any,
    private val onResult: Any,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val ctx = source as Context
                val connectivityManager =
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when there is no default network; the safe call then
                // leaves the capabilities null, which leads to the snackbar branch.
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val networkCapabilities: NetworkCapabilities? =
                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                // Only Wi-Fi or cellular transport counts as online, so a network with only
                // Ethernet transport still shows the no-internet snackbar.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    (target as NavController).navigate("view_profile_screen")
                } else {
                    // Only the function type is checked at runtime here, so a callback with a
                    // different parameter type fails only when it is invoked.
                    @Suppress("UNCHECKED_CAST")
                    val onLoginSuccess = onResult as (SnackBarData) -> Unit
                    onLoginSuccess(
                        SnackBarData(
                            ctx.getString(
                                R.string.message_no_internet_connection,
                            ),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.snackbar_info_icon,
                            false,
                        ),
                    )
                }
                return Unit
            }

            else -> {
                val decl = source as Identifier
                val field = target as Declaration
                val info = onResult as Ref.ObjectRef<*>
                // For a field named x in a container named Foo, this reads: 'x' defined multiple
                // times in, then the container's description, then 'Foo'.
                val message = "'" + (field as NamedElement).name + "' defined multiple times in " +
                    ElementDescriptions.describe(info.element as Container) + " '" +
                    (info.element as Container).name + '\''
                // Returns the message with the declaration's location appended, while the kind 0
                // branch returns Unit.
                return AppHelpers.appendLineNumberMessage(
                    message,
                    decl.location,
                )
            }
        }
    }
}
