/*
 * Wraps UserRepository calls as cold flows, so each read or update runs once per collection. Reads
 * move to the IO dispatcher either with withContext inside the block or with flowOn on the whole
 * flow. The email and phone updates emit Loading, pass Success through and turn a 409 Failure into
 * a duplicate-contact message. The constructor's type is read only by observeState.
 */
package app.enrollment

import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.UpdateUser
import com.dorreren.usermanagement.data.model.UpdateUserEmail
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import user.session.SessionKeys

class UserFlowProvider(
    val userRepository: UserRepository,
    val type: Int
) {
    /**
     * Emits the result of loadWishlistStatus, computed on the IO dispatcher, once per collection.
     */
    fun loadUser() = flow {
        emit(withContext(Dispatchers.IO) {
            userRepository.loadWishlistStatus()
        })
    }

    fun loadOnBoardingStatus() = flow {
        emit(withContext(Dispatchers.IO) {
            userRepository.loadPreAppInstall()
        })
    }

    fun updateEmail(email: UpdateUserEmail) = flow {
        emit(Loading)
        val result = userRepository.updateUserProfile { updateEmail(email) }
        if (result is Success<*>) {
            emit(result)
        } else if (result is Failure) {
            // 409: the email is already linked to another account
            if (result.code == 409) {
                // A 409 becomes a Failure with API_FAIL and the same code, carrying the
                // duplicate-email text. Other failures pass through unchanged. A result that is
                // neither Success nor Failure emits nothing after Loading.
                emit(
                    Failure(
                        ErrorType.API_FAIL,
                        result.code,
                        "This email is in use with different accounts, Kindly provide a new email"
                    )
                )
            } else {
                emit(result)
            }
        }
    }

    fun updatePhone(phone: UpdateUserPhone) = flow {
        emit(Loading)
        val result = userRepository.updateUserProfile { updatePhone(phone) }
        if (result is Success<*>) {
            emit(result)
        } else if (result is Failure) {
            // 409: the number is already linked to another account
            if (result.code == 409) {
                // This is the same rewrite as updateEmail, with the phone-number wording instead.
                emit(
                    Failure(
                        ErrorType.API_FAIL,
                        result.code,
                        "This number is in use with different accounts, Kindly provide a new number"
                    )
                )
            } else {
                emit(result)
            }
        }
    }

    fun sendOtp(otpType: String) = flow {
        // The OTP request result is emitted as returned, with no Loading step and no dispatcher
        // switch.
        emit(userRepository.sendOtp(otpType))
    }

    /** The same read under the name the OTP form's sign-in step calls. */
    fun fetch() = observeState()

    /**
     * Both branches of the when build the same flow, so any type value yields the wishlist-status
     * read on IO. That read is emitted only when it is non-null.
     */
    fun observeState() = when (type) {
        0 -> flow {
            userRepository.loadWishlistStatus()?.let {
                emit(it)
            }
        }.flowOn(Dispatchers.IO)

        else -> flow {
            userRepository.loadWishlistStatus()?.let {
                emit(it)
            }
        }.flowOn(Dispatchers.IO)
    }

    /** The stored user name (the session's USERNAME key), read once per collection; none stored emits nothing. */
    fun observeName() = flow {
        SessionKeys.sessionCodec.read(SessionKeys.usernameKey, userRepository.context, null)?.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    /** The stored city (the session's LOCATION key), read once per collection; none stored emits nothing. */
    fun observeSelectedCity() = flow {
        SessionKeys.sessionCodec.read(SessionKeys.locationKey, userRepository.context, null)?.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    /** The signed-in user as stored (loadPreAppInstall), read once per collection. */
    fun observeSession() = flow { emit(userRepository.loadPreAppInstall()) }.flowOn(Dispatchers.IO)

    /** Hands on to the repository's sync after sign-in. */
    suspend fun syncUserAfterSignIn(token: String) = userRepository.syncUserAfterSignIn(token)

    fun resendOtp() = flow {
        emit(userRepository.resendOtp())
    }

    /**
     * The explicit Boolean type argument requires loadPendingActionForUser to return Boolean.
     * fetchPendingCollector does the same read for an untyped collector.
     */
    fun fetchPendingUpdates() = flow<Boolean> {
        emit(withContext(Dispatchers.IO) {
            userRepository.loadPendingActionForUser()
        })
    }

    /**
     * Emits whatever clearUserCacheAsync returns once it finishes on IO.
     */
    fun clearUserCache() = flow {
        emit(withContext(Dispatchers.IO) {
            userRepository.clearUserCacheAsync()
        })
    }

    fun refreshUser() = flow {
        emit(withContext(Dispatchers.IO) {
            userRepository.refreshUserProfileAsync()
        })
    }

    companion object {
        /**
         * Takes the provider as an argument rather than using this, and passes false as
         * updateUser's second argument. The result is emitted with no Loading step and no 409
         * rewrite.
         */
        fun updateUserFlow(provider: UserFlowProvider, user: UpdateUser) = flow {
            emit(provider.userRepository.updateUserProfile { this.updateUser(user, false) })
        }
    }
}
