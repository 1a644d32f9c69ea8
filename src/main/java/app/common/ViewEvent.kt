package app.common

/** Base of the home feed's wishlist click event (WishListClick). */
abstract class ViewEvent : app.counselling.ui.WindowUtils()
