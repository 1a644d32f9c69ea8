package app.content.remote

import com.dorreren.usermanagement.data.model.UsernameObject

/**
 * Returns whatever the session store call yields, with no extra handling.
 */
internal suspend fun AuthRepository.saveUsername(username: UsernameObject) = sessionStore.userExists(
    username)

/** The user-exists call as the piece the repository's execute runs. */
class UsernameSaveLambda(
    private val repository: AuthRepository,
    private val username: UsernameObject
) : suspend () -> Any {
    override suspend fun invoke(): Any = repository.saveUsername(username)
}
