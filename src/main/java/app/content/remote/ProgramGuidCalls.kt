package app.content.remote

import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse

/** programGuidCall as a call piece for WishlistAuthRepository.call: posts [body] as event [eventName]. */
@Suppress("FunctionName")
fun ProgramGuidCall(
    repository: WishlistAuthRepository,
    eventName: String,
    body: ProgramDetailResponse.ProgramGUID,
): suspend () -> Unit = { programGuidCall(repository, eventName, body) }
