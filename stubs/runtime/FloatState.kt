// Adapter: runtime.FloatState is androidx.compose.runtime.MutableFloatState (the popular categories section's
// remembered arrow rotation); getFloatValue() is the property's getter under its Java name.
package runtime

typealias FloatState = androidx.compose.runtime.MutableFloatState

fun androidx.compose.runtime.FloatState.getFloatValue(): Float = floatValue
