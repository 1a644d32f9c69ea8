// Adapter: v3.Z_2 is androidx.navigation's Navigator (the navigators rememberNavController takes).
package v3

typealias Z_2 = androidx.navigation.Navigator<*>
