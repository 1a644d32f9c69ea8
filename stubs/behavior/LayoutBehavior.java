// Stand-in: CoordinatorLayout.Behavior under the name offset.OffsetBehavior extends (R8 folded
// Material's view-offset behaviour in; Material Components is not served).
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior extends CoordinatorLayout.Behavior<View> {
    public LayoutBehavior() {
    }
}
