package app.content.remote

import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import dao.BusinessVerticalDao
import dao.WebinarDao

/*
 * WishlistAuthRepository's sources under the names its call pieces use.
 */
internal val WishlistAuthRepository.store: UserApi2 get() = userApi
internal val WishlistAuthRepository.profileStore: CrmApi get() = userRemoteDataSource
internal val WishlistAuthRepository.staticJsonApi: StaticJsonApi get() = sessionStaticJsonApi
internal val WishlistAuthRepository.cacheStore: WebinarDao get() = webinarDao
internal val WishlistAuthRepository.syncStore: BusinessVerticalDao get() = programDao
internal val WishlistAuthRepository.businessVerticalDao: BusinessVerticalDao get() = programDao
internal val WishlistAuthRepository.verticalDao: BusinessVerticalDao get() = programDao
