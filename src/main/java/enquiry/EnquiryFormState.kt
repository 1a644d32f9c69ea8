package enquiry

/**
 * The enquiry form's state as the course detail's deadline bar (CourseDetailScreens.kt,
 * DeadlineCountdown) remembers it: built with no arguments and read nowhere, so it holds nothing.
 */
class EnquiryFormState
