// Adapter for androidx.lifecycle.ViewModel under R8's name b0_2 (used as a type).
package androidx.lifecycle

typealias b0_2 = ViewModel
