package app.content.remote

import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse
import com.dorreren.usermanagement.data.model.response.PagedDataResponse
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse

/*
 * Reply types of the API calls under the names the repository call pieces use.
 */
typealias ArchivedWebinarsResponse = DataResponse<List<Attributes<ArchiveWebinarModel>>>
typealias PastWebinarsResponse = PagedDataResponse<List<UpcomingWebinarModel>>
typealias UpcomingWebinarsResponse = PagedDataResponse<List<UpcomingWebinarModel>>
typealias DynamicHomeResponse = DataResponse<DynamicMobileHomeResponse>
typealias MigrationDataResponse = DataResponse<List<LMSMigrationDataResponse>>

/** RateAppRepository under the name FeedbackRepository. */
typealias FeedbackRepository = RateAppRepository

/** ResumeBuilderRepository under the name ProfileRepository. */
typealias ProfileRepository = ResumeBuilderRepository

/** The CMS reply of the resume-builder landing page, under the names its load names it by. */
typealias StrapiResponse<T> = DataResponse<T>
typealias ResumeBuilderLanding = ResumeBuilderLandingResponse
