package app.enrollment

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.network.result.ApiResult

/**
 * Each request returns a new flow whose validator runs only when it is collected, and again on
 * every collection.
 */
object AuthRequests : OnFailureListener {
    /** The object itself, as Java-shaped callers name it (AutocompleteFlow's failure listener). */
    val instance: AuthRequests get() = this

    /** The Hilt graph (ProviderFactory) builds it as `AuthRequests()`: the validators hold no state, so that is this object. */
    operator fun invoke(): AuthRequests = this

    fun emailRequest(email:String) : Flow<ApiResult<Boolean>> {
        return flow { EmailValidator(email).emitTo(this) }
    }
    fun passwordRequest(password:String,label:String?) : Flow<ApiResult<Boolean>> {
        return flow { PasswordValidationFlow(password,label).emitTo(this) }
    }

    fun fullNameRequest(fullName:String) : Flow<ApiResult<Boolean>> {
        return flow { FullNameValidationFlow(fullName).emitTo(this) }
    }

    /** The error text of a name field (nameValidationFlow with its label), or null when the name is valid. */
    fun validateName(name: String, label: String): Flow<String?> =
        flow<ApiResult<out Any?>> { nameValidationFlow(name, label) }.map { (it as? ApiResult.Failure)?.message }

    // Failures are ignored.
    override fun onFailure(it: Exception) {
    }
}
