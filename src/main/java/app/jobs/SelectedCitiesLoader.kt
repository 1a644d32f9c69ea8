/*
 * Reads a one-shot selected_cities result from the current back stack entry's saved state and
 * URL-decodes it. It then passes the value to the profile view model as a SaveSelectedLocation
 * event and removes the key.
 */
package app.jobs

import app.jobs.BuildYourProfileViewModel as EventViewModel
import android.net.Uri
import androidx.navigation.NavController

/* ---------------------------------------------------------
 *  Observe “selected_cities” in savedStateHandle
 * --------------------------------------------------------- */
class SelectedCitiesLoader (private val backStackHandle: NavController, private val viewModel: EventViewModel){
suspend fun invoke() {
            val backStackEntry = backStackHandle.currentBackStackEntry
            // Runs only when the key exists, so a missing key sends no event.
            if (backStackEntry?.savedStateHandle?.contains("selected_cities") == true) {
                val result: String? = backStackHandle.currentBackStackEntry?.savedStateHandle?.get("selected_cities")
                val decoded = result?.let { Uri.decode(it) }
                if (decoded != null) {
                    viewModel.onEvent(SaveSelectedLocation(decoded))
                } else {
                    // A key stored with a null value still sends an event, with an empty location.
                    viewModel.onEvent(SaveSelectedLocation(""))
                }
                // Removing the key stops a later call from delivering the same selection twice.
                backStackHandle.currentBackStackEntry?.savedStateHandle?.remove<String>("selected_cities")
            }
        }

}
