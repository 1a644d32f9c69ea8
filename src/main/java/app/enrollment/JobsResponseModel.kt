package app.enrollment

import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse

/** The learner's career profile as the profile-loading collector emits it. */
typealias JobsResponseModel = DataResponse<CareerProProfileResponse>
