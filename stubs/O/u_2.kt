// Adapter for O.u_2 = R8's holder of constraintlayout-compose's VerticalAnchorable.linkTo (with defaults):
// U(anchorable, anchor, margin, mask) -> anchorable.linkTo(anchor, margin); mask bit 2 = margin left default.
package O

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

object u_2 {
    @JvmStatic fun U(anchorable: ConstrainScope.VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
