/*
 * Handles the login result that follows a successful password reset. On success it sets
 * migration_status to PASSWORD_SET before sending the login result, so the attribute update
 * finishes first. On failure it sends the earlier reset success instead, and any other result
 * sends nothing.
 */
package app.enrollment

import app.helpers2.ConstraintLinker
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.CustomAttribute
import kotlinx.coroutines.channels.ProducerScope

class PasswordSetMigrationHandler(
    private val authRepository: ConstraintLinker,
    private val collector: ProducerScope<ApiResult<*>>,
    private val passwordResetResult: ApiResult.Success<*>
) {

    suspend fun handle(loginResult: ApiResult<*>) {
        when (loginResult) {
            is ApiResult.Success<*> -> {
                val attr = listOf(CustomAttribute("migration_status", "PASSWORD_SET"))
                authRepository.authRepository.updateUserAttributes(attr)

                collector.send(loginResult)
            }

            is ApiResult.Failure -> {
                collector.send(passwordResetResult)
            }

            else -> Unit
        }
    }
}
