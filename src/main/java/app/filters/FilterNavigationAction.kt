package app.filters

/** The jobs filter sheet's navigation actions (kind 12: the functional-area picker), under the name the sheet uses. */
typealias FilterNavigationAction = app.coursedetail2.ActionDispatcher
