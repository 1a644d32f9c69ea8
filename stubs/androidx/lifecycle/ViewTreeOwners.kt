// Stand-in for lifecycle's Android-only ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner: the
// owner is a tag on a view, found from that view or its nearest ancestor that has one.
@file:JvmName("ViewTreeOwners")

package androidx.lifecycle

import android.view.View

private const val VIEW_TREE_LIFECYCLE_OWNER = 0x7e000001
private const val VIEW_TREE_VIEW_MODEL_STORE_OWNER = 0x7e000002

private fun View.findTreeTag(key: Int): Any? {
    var view: View? = this
    while (view != null) {
        view.getTag(key)?.let { return it }
        view = view.parent as? View
    }
    return null
}

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = findTreeTag(VIEW_TREE_LIFECYCLE_OWNER) as? LifecycleOwner

fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) = setTag(VIEW_TREE_LIFECYCLE_OWNER, owner)

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? = findTreeTag(VIEW_TREE_VIEW_MODEL_STORE_OWNER) as? ViewModelStoreOwner

fun View.setViewTreeViewModelStoreOwner(owner: ViewModelStoreOwner?) = setTag(VIEW_TREE_VIEW_MODEL_STORE_OWNER, owner)
