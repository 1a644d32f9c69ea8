package app.counselling.ui

/**
 * Base of the enrol and enquiry forms' events (ProgramNumberChanged, Designation,
 * WorkExperienceChanged, TenthPercentageChanged2 ...) that CheckoutViewModel.onIntent takes.
 */
abstract class DialogEvent
