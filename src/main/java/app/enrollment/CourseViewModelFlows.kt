package app.enrollment

import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/*
 * CourseViewModel's names for this package's request flows, in the compiled form it calls them:
 * a block emitting into a collector (for app.flow.BlockFlow), with a trailing continuation, always null.
 */

/** certificateUrlFetcher as a block. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CertificateUrlFetcher(
    addressDataSource: AddressDataSource, courseId: Int?, continuation: Any?,
): suspend (FlowCollector<ApiResult<GenerateSignedUrlResponse>>) -> Unit =
    { certificateUrlFetcher(it, addressDataSource, courseId) }

/** The three-argument CourseStatusFlow as a block. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CourseStatusFlow(
    useCase: UserSettingsUseCase, courseId: String, slug: String, continuation: Any?,
): suspend (FlowCollector<ApiResult<WishlistResponse>>) -> Unit =
    { it.emitAll(CourseStatusFlow(useCase, courseId, slug)) }

/** webinarCompletedApiCall as a block. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WebinarCompletedFlow(
    useCase: UserProgramUseCase, programId: ProgramDetailResponse.ProgramGUID, continuation: Any?,
): suspend (FlowCollector<ApiResult<Unit?>>) -> Unit =
    { it.emitAll(useCase.webinarCompletedApiCall(programId)) }
