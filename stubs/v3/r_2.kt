// Adapter for androidx.navigation.NavController (R8 name v3.r_2): the type, and its members under R8's names
// (extensions: Kotlin callers import v3.*; Java callers reach `v3.r_2.s(...)` through this file's facade).
@file:JvmName("r_2")
package v3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.flow.Flow

typealias r_2 = NavController

// NavController.navigate$default(nc, route, navOptions, extras = null, mask): navigate(route, navOptions).
@Suppress("UNUSED_PARAMETER")
fun NavController.Companion.s(nc: NavController, route: String, options: NavOptions?, mask: Int): Unit = nc.navigate(route, options)
@Suppress("UNUSED_PARAMETER")
fun s(nc: NavController, route: String, options: NavOptions?, mask: Int): Unit = nc.navigate(route, options)
fun NavController.t(): Boolean = popBackStack()
fun NavController.q(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)
fun NavController.g(): NavBackStackEntry? = currentBackStackEntry
fun NavController.l(): NavBackStackEntry? = previousBackStackEntry
fun NavController.j(): NavGraph = graph
val NavController.E: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
// NavGraph's start destination id, read as `j().k_2` in popUpTo(...).
val NavGraph.k_2: Int get() = startDestinationId

// The back-stack entry's SavedStateHandle (reached through g()/l()), under R8's names:
// b() -> getSavedStateHandle(); on the handle, d(value, key) -> set(key, value), b(key) -> get(key).
fun NavBackStackEntry.b(): androidx.lifecycle.SavedStateHandle = savedStateHandle
fun androidx.lifecycle.SavedStateHandle.d(value: Any?, key: String) = set(key, value)
fun androidx.lifecycle.SavedStateHandle.b(key: String): Any? = get<Any?>(key)
@JvmName("bTyped") fun <T> androidx.lifecycle.SavedStateHandle.b(key: String): T? = get<T>(key)
