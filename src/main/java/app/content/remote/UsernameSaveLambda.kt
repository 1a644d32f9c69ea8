package app.content.remote

import com.dorreren.usermanagement.data.model.UsernameObject

/**
 * Returns whatever the session store call yields, with no extra handling.
 */
internal suspend fun AuthRepository.saveUsername(username: UsernameObject) = sessionStore.userExists(
    username)
