/*
 * Coordinator layout behavior that lays its child out normally and then applies a stored vertical
 * offset through an OffsetHelper. onLayoutChild lets layoutChild place the view, records the
 * view's new top and left, reapplies offsets, and then moves any pendingOffset into the helper.
 * Subclasses can override layoutChild to change placement and still get the offset handling.
 */
package offset;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.LayoutBehavior;

public abstract class OffsetBehavior extends LayoutBehavior {
    public OffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public OffsetBehavior() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public OffsetBehavior(int i) {
    }

    @Override // behavior.LayoutBehavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        layoutChild(coordinatorLayout, child, layoutDirection);
        // The helper is created on the first layout, bound to that child, and reused on every
        // later layout.
        if (offsetHelper == null) {
            offsetHelper = new OffsetHelper(child, 0);
        }
        OffsetHelper helper = offsetHelper;
        View view = (View) helper.view;
        // Top and left are read after layoutChild, so the helper holds the position from this
        // layout pass before applyOffsets runs.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        offsetHelper.applyOffsets();
        int offset = pendingOffset;
        // A pendingOffset of 0 means there is nothing to apply. A value such as 12 is copied into
        // topOffset, and applyOffsets runs again only if that changes it. pendingOffset is then
        // reset to 0, so the next layout skips this branch.
        if (offset != 0) {
            OffsetHelper pendingHelper = offsetHelper;
            if (pendingHelper.topOffset != offset) {
                pendingHelper.topOffset = offset;
                pendingHelper.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        // The default placement delegates to CoordinatorLayout.onLayoutChild with the same
        // direction.
        coordinatorLayout.onLayoutChild(child, layoutDirection);
    }
}
