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
) : BaseRepository()
