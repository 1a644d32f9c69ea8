// Adapter: l2.b_2 is androidx.lifecycle.viewmodel.CreationExtras.
package l2

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
