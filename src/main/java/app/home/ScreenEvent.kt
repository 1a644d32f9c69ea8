package app.home

import app.assessment.ui.AssessmentScreens

/** CategoriesViewModel's event that clears the category selection. */
object ScreenEvent : AssessmentScreens()
