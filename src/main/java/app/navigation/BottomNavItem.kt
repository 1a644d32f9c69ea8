package app.navigation

/** A tab of home's bottom bar as ButtonLabelOrNavigateLambda reads it: its title (the button's tag is "btn" + title) and its route. */
data class BottomNavItem(val title: String, val route: String)
