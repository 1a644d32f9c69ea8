// Adapter: the code's navigation.Navigator is the NavController it navigates with
// (androidx.navigation.NavController).
package navigation

typealias Navigator = androidx.navigation.NavController
