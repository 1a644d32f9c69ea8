package app.content.remote

import api.CourseApi
import api.CourseSearchApi
import api.CrmApi
import api.FilterApi
import api.StaticJsonApi
import api.UserApi2
import base.BaseRepository

/**
 * Course details (early-career, executive-education, self-paced), brochures, programs, course
 * search and the static course files.
 */
class CourseRepository(
    val courseApi: CourseApi,
    val crmApi: CrmApi,
    val courseSearchApi: CourseSearchApi,
    val filterApi: FilterApi,
    val userApi: UserApi2,
    val staticJsonApi: StaticJsonApi,
) : BaseRepository() {

    /** The first early-career course with this slug (v1/editorial/cms-meta/early-career-courses). */
    suspend fun firstEcItem(slug: String): app.network.result.ApiResult<Any> =
        execute { FirstEcItemLambda(this, slug)()!! }

    /** The first self-paced course with this slug (v1/editorial/cms-meta/times-pro-courses). */
    suspend fun getFirstData(id: String): com.dorreren.usermanagement.data.model.response.SelfPacedCourseDetailResponse =
        LegacyFirstDataLambda(this, id)() as com.dorreren.usermanagement.data.model.response.SelfPacedCourseDetailResponse

    /** The brochures with this brochure slug (v1/editorial/cms-meta/brochures). */
    suspend fun getBrochureFile(whatsappSummary: String): app.network.result.ApiResult<Any> =
        execute { BrochureFileLambda(this, whatsappSummary)() }
}
