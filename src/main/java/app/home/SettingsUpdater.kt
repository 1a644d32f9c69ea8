/*
 * Refreshes the business vertical in the dashboard UI state from the stored session, and sends the
 * init event again when a vertical that was already set changes.
 */
package app.home

import kotlinx.coroutines.flow.update
import app.content.remote.WishlistAuthRepository

class SettingsUpdater(private val viewModel: DashboardViewModel)
{
       suspend operator fun invoke()
       {
           val userAuth = (viewModel.userRepository as WishlistAuthRepository).loadSession()

                  viewModel.mutableUiState.update {
                      // A null previous vertical, as on the first load, stores the new value
                      // without re-initializing.
                      if (it.businessVertical != null && it.businessVertical != userAuth) {
                          viewModel.onEvent(  //  trigger when vertical changes
                              InitEvent.INSTANCE
                          )
                      }
                      it.copy(businessVertical = userAuth)
                  }
       }
}
