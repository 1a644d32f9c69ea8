package events

/** Base of the counselling sessions screen's events (CounsellingSessionViewModel.handleEvent takes them). */
abstract class ProductEventInterface
