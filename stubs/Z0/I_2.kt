// Adapter for R8's holder Z0.I_2: d is VisualTransformation.None (the companion's plain transformation).
package Z0

object I_2 {
    @JvmField val d: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}
