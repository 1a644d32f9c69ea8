package app.enrollment

import app.paging.LearnerJobsPagingSource

/**
 * The Career-Pro jobs pages for a user: the learner job search with only the user id and the
 * recommended flag set.
 */
fun CareerProPagingSource(
    careerProRepository: CareerProRepository,
    premium: Boolean?,
    userId: String?
): LearnerJobsPagingSource =
    LearnerJobsPagingSource(careerProRepository, "", "", "", userId ?: "", "", "", if (premium == true) "true" else "")
