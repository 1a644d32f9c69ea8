/*
 * Checks a username through the auth repository and emits Loading, then either one Success
 * carrying a UserExistModel or one Failure with the same status and message. The
 * CourseListSource's authRepository is cast to AuthRepository, and a Success payload is cast to
 * UserExistsResponse, so any other type throws ClassCastException. Duplicate accounts arrive as a
 * string, which prepareUserDuplicateAccounts turns into one flat list.
 */
package app.enrollment

import android.util.Log
import app.content.remote.AuthRepository
import app.content.remote.UsernameSaveLambda
import app.course.CourseListSource
import app.json.gson.ComposeHelpers
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.placeholder.ImagePlaceholder
import com.dorreren.usermanagement.data.model.UserExistModel
import com.dorreren.usermanagement.data.model.UsernameObject
import com.dorreren.usermanagement.data.model.response.DuplicateAccounts
import com.dorreren.usermanagement.data.model.response.UserExistsResponse
import com.dorreren.usermanagement.data.model.response.UserName
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks whether a username exists: emits loading first, then the mapped result or the failure.
 */
class UsernameExistsCollector(
    private val repository: CourseListSource,
    private val usernameObject: UsernameObject
) {

    internal suspend fun FlowCollector<Any?>.collectUsernameExists() {
        emit(Loading)

        val authRepository: AuthRepository = repository.authRepository as AuthRepository
        // A Loading result from execute adds nothing, so only the initial Loading has been
        // emitted.
        when (val result = authRepository.execute(UsernameSaveLambda(authRepository, usernameObject))) {
            is Success -> {
                val doesUsernameExistsResponse = result.result as UserExistsResponse
                // Copies the response fields over and stores migrationStatus as migrationStage.
                val response = UserExistModel(
                    doesExists = doesUsernameExistsResponse.data.doesExists,
                    userStatus = doesUsernameExistsResponse.data.userStatus,
                    message = doesUsernameExistsResponse.data.message,
                    migrationStage = doesUsernameExistsResponse.data.migrationStatus,
                    linkedAccounts = prepareUserDuplicateAccounts(doesUsernameExistsResponse.data.duplicateAccounts)
                )
                emit(Success<Any?>(null, response))
            }
            is Failure -> {
                emit(Failure(status = result.status, message = result.message))
            }
            is Loading -> Unit
        }
    }

    /**
     * Returns an empty list when duplicateAccounts is null; otherwise the text passes through
     * ImagePlaceholder.formatJson, is parsed as DuplicateAccounts, and its e, p and g lists are
     * appended in that order.
     */
    private fun prepareUserDuplicateAccounts(duplicateAccounts: String?): ArrayList<UserName> {
        val userDuplicateAccounts = duplicateAccounts?.let { ImagePlaceholder.formatJson(it) }
        val duplicateAccountDataModel = ArrayList<UserName>()
        // Logs the formatted text, or an empty string when there is none.
        Log.d("TAG", userDuplicateAccounts ?: "")
        userDuplicateAccounts?.let {
            val duplicateAccountModel =
                ComposeHelpers.fromJson(DuplicateAccounts::class.java, it)
            duplicateAccountDataModel.addAll(duplicateAccountModel.e)
            duplicateAccountDataModel.addAll(duplicateAccountModel.p)
            duplicateAccountDataModel.addAll(duplicateAccountModel.g)
        }
        return duplicateAccountDataModel
    }
}
