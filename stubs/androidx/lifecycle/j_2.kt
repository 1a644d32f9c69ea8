// Adapter for androidx.lifecycle.HasDefaultViewModelProviderFactory under R8's name j_2 (used in `is` checks).
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory
