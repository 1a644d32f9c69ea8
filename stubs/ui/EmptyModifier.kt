// Adapter: ui.EmptyModifier (the counselling composables' empty modifier) is Modifier.Companion's adapter l0.n_2.
package ui

typealias EmptyModifier = l0.n_2
