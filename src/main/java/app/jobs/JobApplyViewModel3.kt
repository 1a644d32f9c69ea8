package app.jobs

import app.assessment.ui.AssessmentScreens

/** The functional-area picker's search-done event: JobFilterViewModel flips isForceSearch on it. */
object JobApplyViewModel3 : AssessmentScreens()
