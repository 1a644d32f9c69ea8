package app.counselling.ui

/**
 * Base of the home feed's view events (InitEvent, SeeAllClicked, WishListClick ...), handled by
 * DashboardViewModel.onEvent. The decompiled code names it WindowUtils.
 */
abstract class WindowUtils
