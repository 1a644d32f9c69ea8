package events

/** The see-all screen's event base (WishlistViewModel.onEvent takes it) under the name TypeChanged imports. */
typealias SeeAllEvent = app.counselling.ui.CounsellingComposables
