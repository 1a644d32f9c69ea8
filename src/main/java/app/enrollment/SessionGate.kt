package app.enrollment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import app.network.result.Success

class SessionGate(
    val authRepository: AuthRepository,
    val kind: Int
) {

    fun observeUser(username:String): Flow<ApiResult<*>> {
        return flow {
            emit(Loading)
            emit(authRepository.checkUserSignUpStatus(username))
        }
    }
    /** The forgot-password code as the OTP form's resend asks for it (observeUser sends it). */
    fun forgotPasswordLink(username: String): Flow<ApiResult<*>> = observeUser(username)

    /**
     * When kind is 1, a signed-in session is signed out, and a failed session fetch leaves it as
     * is. Any other kind only saves the flag as false.
     */
    suspend fun checkSignedIn(){
        when(kind){
            1->{
               val fetchAuth=authRepository.fetchAuthSession()
                if (fetchAuth is Success){
                    if(fetchAuth.value.isSignedIn) authRepository.signOut()
                }
            }
            else->authRepository.saveFlag(false)
        }
    }

    /**
     * The change of a signed-in user's password: Loading, then the repository's result.
     */
    fun changePassword(oldPassword: String, newPassword: String): Flow<ApiResult<*>> =
        flow { FetchWithArgsFlow(oldPassword, newPassword, this@SessionGate).collect(this) }
}
