package app.content.remote

import com.dorreren.usermanagement.data.model.response.GUIDReqParam

/**
 * Takes a raw GUID string and builds the request parameter on each call.
 */
class FetchByGuidStringLambda(
    private val repository: WishlistAuthRepository,
    private val guid: String
) {
    /**
     * Переопределяем оператор вызова ('()'), чтобы класс вел себя как функция.
     */
    suspend operator fun invoke(): Any? {
        val param = GUIDReqParam(guid)
        // The result is typed Any?, so callers must cast it.
        return repository.store.getContacts(param)
    }
}
