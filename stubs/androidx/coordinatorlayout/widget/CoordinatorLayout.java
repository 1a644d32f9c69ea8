// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (an AAR, not served): only what
// offset.OffsetBehavior uses, in its plainest working form (each child laid out at the padded
// top-left, no gravity, anchors or insets).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            onLayoutChild(getChildAt(i), getLayoutDirection());
        }
    }

    /** Lays out a child at the parent's padded top-left with its measured size. */
    public void onLayoutChild(View child, int layoutDirection) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    /** A child's behaviour; the default lays nothing out itself. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }
}
