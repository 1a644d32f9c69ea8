/*
 * Singleton function that maps a recruitment partner model to its title, passed through toString.
 */
package app.home

import com.dorreren.usermanagement.data.model.CourseSearchModel

object RecruitmentPartnerTitleMapper : Function1<CourseSearchModel.RecruitmentPartnerModel, String> {
    override fun invoke(model: CourseSearchModel.RecruitmentPartnerModel): String {
        return model.title.toString()
    }
}
