/*
 * Returns the stored list's current size, boxed, on each call. Both branches do the same thing, so
 * mode never changes the result.
 */
package app.assessment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final int mode;
    public final ArrayList reationshipPairList;

    public ListSizeProvider(int mode, ArrayList arrayList) {
        this.mode = mode;
        this.reationshipPairList = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        ArrayList arrayList = this.reationshipPairList;
        switch (mode) {
            case 0:
                // The size is read at call time, so a list grown from 2 to 3 items yields 3 on the
                // next call.
                return Integer.valueOf(arrayList.size());
            default:
                return Integer.valueOf(arrayList.size());
        }
    }
}
