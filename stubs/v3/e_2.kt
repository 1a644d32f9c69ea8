// Adapter for androidx.navigation.NamedNavArgument (R8 name v3.e_2).
package v3

typealias e_2 = androidx.navigation.NamedNavArgument
