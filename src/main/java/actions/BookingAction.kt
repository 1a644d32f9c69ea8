package actions

/** Base of the booking and scheduling screens' actions (CounsellingBookingViewModel.handleAction takes them). */
abstract class BookingAction
