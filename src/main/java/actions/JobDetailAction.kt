package actions

/** Base of the job-detail screen's actions (JobDetailViewModel.onAction). */
abstract class JobDetailAction {
    /** The eligibility check's base. */
    abstract class Event : JobDetailAction()
}
