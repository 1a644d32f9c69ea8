// Adapter for androidx.navigation.NavController under the name navigation.NavController (Kotlin
// importers; the Java ones name the real class).
package navigation

typealias NavController = androidx.navigation.NavController
