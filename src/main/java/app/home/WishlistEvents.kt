package app.home

import app.counselling.ui.CounsellingComposables

// The see-all wishlist screen's events WishlistViewModel.onEvent handles and its callers send;
// none existed under another name with this base.

/** The "see all" choice: clears the selected course types. */
object SeeAllEvent : CounsellingComposables()

/** A course type chip selected (its label). */
data class CategorySelectedEvent(val category: String) : CounsellingComposables()

/** A course type chip unselected (its label). */
data class CategoryUnselectedEvent(val category: String) : CounsellingComposables()

/** Pull to refresh: the wishlist is synced again. */
object RefreshEvent : CounsellingComposables()

/** Back from the list: marks the screen as left for a resume. */
object ResumeEvent : CounsellingComposables()

/** The screen paused: the wishlist is synced. */
object ClosedEvent : CounsellingComposables()
