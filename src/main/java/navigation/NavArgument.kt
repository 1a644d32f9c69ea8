package navigation

/** A route argument (name and value) under the name the profile menu uses. */
typealias NavArgument = app.navigation.screens.QueryParam
