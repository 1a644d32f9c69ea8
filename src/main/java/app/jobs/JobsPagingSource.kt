package app.jobs

import app.enrollment.CareerProDependencies
import app.paging.LearnerJobsPagingSource2

/** The saved-jobs paging source under the name and argument CareerProViewModel2 builds it with. */
fun JobsPagingSource(dependencies: CareerProDependencies) = LearnerJobsPagingSource2(dependencies.careerProRepository)
