package app.events

/** Base of the counselling-products screen's actions (counselling.CounsellingViewModel.handleAction takes them). */
abstract class Query
