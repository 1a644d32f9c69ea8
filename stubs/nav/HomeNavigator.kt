// Adapter for androidx.navigation.NavController under the name nav.HomeNavigator (the home
// sections take their controllers under this name).
package nav

typealias HomeNavigator = androidx.navigation.NavController
