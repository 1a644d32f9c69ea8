// Adapter: navigation's classes under the names app.navigation.* (Kotlin importers; Java importers
// name the real classes). NavProvider is the home NavHostController (as MainActivity imports it).
package app.navigation

typealias NavController = androidx.navigation.NavController
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavProvider = androidx.navigation.NavHostController
/** The course cards' navigator (LazyCourseItemContent's handler, handed to the cards as their NavController). */
typealias CourseNavigator = androidx.navigation.NavController
