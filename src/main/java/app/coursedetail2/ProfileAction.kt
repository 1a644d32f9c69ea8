package app.coursedetail2

import app.counselling.ui.WindowUtils

/**
 * The course page's event that ResetStateLambda forwards to CourseDetailViewModel.onEvent, written from that
 * call site (a singleton event, as ClearSecondaryError). onEvent has no branch for it, so it changes nothing.
 */
object ProfileAction : WindowUtils()
