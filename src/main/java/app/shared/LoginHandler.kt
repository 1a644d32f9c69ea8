package app.shared

import com.dorreren.usermanagement.data.model.SnackBarData

/** What the sign-in screens are handed to show a message: the host's snackbar. */
typealias LoginHandler = (SnackBarData) -> Unit
