// Stand-in for Material's view-offset helper (Material Components is not served), under the name
// offset.OffsetBehavior uses: it remembers where layout put the view and moves it by topOffset.
package offset;

import android.view.View;

public final class OffsetHelper {
    public final Object view;
    public int layoutTop;
    public int layoutLeft;
    public int topOffset;

    public OffsetHelper(View view, int unused) {
        this.view = view;
    }

    /** Moves the view so its top sits topOffset below where layout put it. */
    public void applyOffsets() {
        View v = (View) this.view;
        v.offsetTopAndBottom(this.topOffset - (v.getTop() - this.layoutTop));
    }
}
