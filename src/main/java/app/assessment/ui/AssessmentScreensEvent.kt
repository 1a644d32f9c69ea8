package app.assessment.ui

/**
 * Base of the category and blog list events (CategorySelected2, BlogsCardsClicked2 ...), handled
 * by CategoriesViewModel.handleEvent. The decompiled code names it AssessmentScreens.
 */
abstract class AssessmentScreens
