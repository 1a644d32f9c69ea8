package app.home

import app.assessment.ui.AssessmentScreens

/** CategoriesViewModel's event that flips isBackEnabled. */
object CurrentUserUseCase : AssessmentScreens()
