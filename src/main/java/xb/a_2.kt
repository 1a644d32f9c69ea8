package xb

/** R8's name for a route argument (name, value): app.navigation.screens.QueryParam. */
typealias a_2 = app.navigation.screens.QueryParam
