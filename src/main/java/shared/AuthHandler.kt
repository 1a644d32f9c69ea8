package shared

import androidx.compose.runtime.Composable
import app.auth.LoginViewModel
import com.dorreren.usermanagement.data.model.SnackBarData

// The email/phone entry screen's second argument: the snackbar dispatcher its routes hand it
// (FormComposable variant 0 and LoginRoutes pass app.ui.DispatchLambda, a (Any?) -> Any?), called
// with the SnackBarData to show.
typealias AuthHandler = (SnackBarData) -> Any?

// What showViewModelContent draws inside its sheet surface, given the screen's view model.
fun interface SheetArgs {
    @Composable
    fun Content(viewModel: LoginViewModel)
}
