package app.navigation.screens

/** One argument of a route: its name and its value (written into the route as text). */
data class QueryParam(val key: String, val value: Any?)
