package app.payment

import com.auth0.android.jwt.JWT
import java.util.Date
import kotlinx.coroutines.CoroutineScope

public fun authTokenExpiryCheckLambda(
    viewModel: CourseViewModel,
): suspend CoroutineScope.() -> Unit = check@{
    val token = viewModel.authRepository.getAuthToken() ?: ""
    // Keep the token unless it is missing or expires within the next hour
    if (!token.isBlank()) {
        // Null when the token has no expiry claim; 3600000 ms is one hour.
        val refreshAt = JWT(token).expiresAt?.let { it.time - 3600000 }
        // A null refreshAt falls back to 0, which always forces a refresh.
        if ((refreshAt ?: 0L) > Date().time) {
            return@check
        }
    }
    viewModel.authRepository.refreshAuthToken()
}
