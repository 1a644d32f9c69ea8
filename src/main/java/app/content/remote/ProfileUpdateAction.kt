/*
 * Sends the given user body to the store's SF user update call.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.UpdateSFUserBody

internal suspend fun WishlistAuthRepository.profileUpdate(body: UpdateSFUserBody) = store.updateSfUser(
    body)
