package app.dispatch

import android.content.Context
import app.content.remote.HomeRepositoryImpl
import app.content.remote.LoadUserLambda
import app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.session.SessionKeys

/**
 * The home view model's source of the signed-in user's dynamic home (v1/user/dynamicmobilehome,
 * keyed by the stored career-pro user id): Loading, then the result. HomeStateUpdater applies it.
 */
class AppDispatchers(private val context: Context, private val homeRepository: HomeRepositoryImpl) {
    fun events(): Flow<ApiResult<*>> = flow {
        emit(ApiResult.Loading)
        val careerProUserId = SessionKeys.sessionCodec.read(SessionKeys.careerproUserIdKey, context, "") ?: ""
        emit(homeRepository.apiCall { LoadUserLambda(homeRepository, careerProUserId)() })
    }
}
