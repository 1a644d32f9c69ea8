package app.enrollment

import com.dorreren.usermanagement.data.model.response.BuildProfile
import kotlinx.coroutines.flow.FlowCollector
import app.network.result.Loading

/** Build-profile submit: emits Loading, then the result of the single save call. */
suspend fun FlowCollector<Any?>.collectBuildProfile(
    gateway: CareerProGateway,
    courseId: String,
    body: BuildProfile,
) {
    emit(Loading)
    val result = gateway.careerProRepository.saveBuildProfile(courseId, body)
    // The save result is emitted as returned, whether success or failure.
    emit(result)
}
