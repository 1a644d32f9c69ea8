package app.enrollment

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.StateResponse

// The names the jobs flows of this package (CareerProFlow, ListPageLoader, WebinarRepositoryFlow)
// give the replies and the gateway.

/** An application's draft (api/learner/job/draft/{id}), as CareerProFlow emits it. */
typealias UniqueIdResponse = DataResponse<JobDraftResponse>

/** The states list (api/state), as listPageLoader emits it. */
typealias JobListingResponse = DataResponse<StateResponse>
