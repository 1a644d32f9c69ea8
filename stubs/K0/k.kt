// Adapter for K0.k = androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters of Layout nodes):
// b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package K0

import androidx.compose.ui.node.ComposeUiNode

object k {
    @JvmField val b: () -> Any? = ComposeUiNode.Constructor
    @JvmField val d: (Any?, Any?) -> Unit = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit
    @JvmField val e: (Any?, Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit
    @JvmField val f: (Any?, Any?) -> Unit = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit
    @JvmField val g: (Any?, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as (Any?, Int) -> Unit

    // The same under the names the counselling composables read them by.
    @JvmField val `constructor`: () -> Any? = b
    @JvmField val setMeasurePolicy: (Any?, Any?) -> Unit = f
    @JvmField val setCompositionLocalMap: (Any?, Any?) -> Unit = e
    @JvmField val setLocals: (Any?, Any?) -> Unit = e
    @JvmField val setCompositeKeyHash: (Any?, Int) -> Unit = g
    @JvmField val setKeyHash: (Any?, Int) -> Unit = g
    @JvmField val setModifier: (Any?, Any?) -> Unit = d
}
