// Stand-in for savedstate's Android-only ViewTreeSavedStateRegistryOwner: the owner is a tag on a
// view, found from that view or its nearest ancestor that has one.
@file:JvmName("ViewTreeSavedStateRegistryOwners")

package androidx.savedstate

import android.view.View

private const val VIEW_TREE_SAVED_STATE_REGISTRY_OWNER = 0x7e000003

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    var view: View? = this
    while (view != null) {
        (view.getTag(VIEW_TREE_SAVED_STATE_REGISTRY_OWNER) as? SavedStateRegistryOwner)?.let { return it }
        view = view.parent as? View
    }
    return null
}

fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) = setTag(VIEW_TREE_SAVED_STATE_REGISTRY_OWNER, owner)
