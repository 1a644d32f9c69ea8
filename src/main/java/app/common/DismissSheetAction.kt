package app.common

import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * The forgot-password sheet's last argument (app.auth.ForgotContentLambda kind 0): the sign-in screen's
 * snack-bar callback (app.shared.LoginHandler), which the sheet's send hands on to the result
 * (app.ui.ScreenContentLambda kind 4) for a failure's message.
 */
typealias DismissSheetAction = (SnackBarData) -> Unit
