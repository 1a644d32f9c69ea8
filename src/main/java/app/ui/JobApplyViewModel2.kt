/*
 * Runs a transaction on the context's store with an EmptyCollector and then navigates to the login
 * screen with NavDestinations.loginOptions. Navigation happens only after the transaction call
 * returns.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavController
import app.support.AppHelpers
import user.session.ContextHelper
import user.session.EmptyCollector

internal class JobApplyViewModel2(
    private val context: Context,
    private val navigator: NavController,
) {
    suspend fun invoke() {
        AppHelpers.runInTransaction(ContextHelper.store(context), EmptyCollector(2, null))
        navigator.navigate("login_screen", NavDestinations.loginOptions)
    }
}
