package ui

import androidx.lifecycle.ViewModel

/**
 * The graph's view model of id 58: built with no arguments (ProviderFactory) and mapped by its class
 * (ViewModelMap); no screen or helper in the code names a member of it, and no class of the tree
 * takes no arguments.
 */
class UiDelegate : ViewModel()
