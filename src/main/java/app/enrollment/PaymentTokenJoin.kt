package app.enrollment

import app.content.remote.GuidFetchLambda
import app.content.remote.WishlistAuthRepository
import remote.AuthRepositoryImpl

/** The signed-in user's GUID (the stored user id), as verifyAuthTokenCollector asks for it. */
suspend fun WishlistAuthRepository.getUserGuid(): String? = loadWishlistStatus()

/** The payment gateway's auth token for a GUID (UserApi generateauthtoken), as an ApiResult. */
suspend fun AuthRepositoryImpl.getGuidAsync(guid: String) = execute { GuidFetchLambda(this, guid)() }
