// Adapter for f4.r_2 = R8's holder of constraintlayout-compose's HorizontalAnchorable.linkTo (with defaults):
// l(anchorable, anchor, margin, mask) -> anchorable.linkTo(anchor, margin); mask bit 2 = margin left default.
package f4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

object r_2 {
    @JvmStatic fun l(anchorable: ConstrainScope.HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
