/*
 * Composable callback that draws one recent-activity badge. It keeps the title, colour codes,
 * label, index and selection flag, and on each composition lays out a full-width
 * BoxWithConstraints. The content lambda it remembers carries those five values into
 * ResponsiveLayoutContent. When the changed flags allow it and the composer is skipping, the whole
 * body is skipped.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one badge's data and passes it unchanged to the ResponsiveLayoutContent content built inside a Box.
 */
public final class RecentActivityBadge implements Function2 {
    public final String title;
    public final UserRecentActivityResponse.ColorCodes colorCodes;
    public final String label;
    public final int index;
    public final boolean isSelected;

    public RecentActivityBadge(String title, UserRecentActivityResponse.ColorCodes colorCodes, String label, int index, boolean isSelected) {
        this.title = title;
        this.colorCodes = colorCodes;
        this.label = label;
        this.index = index;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        // Only when the changed bits masked by 11 equal 2 and the composer reports skipping does
        // it jump to the group end. Otherwise the box is always emitted again.
        if ((((Number) changedFlags).intValue() & 11) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The content is remembered under a fixed key, and a new ResponsiveLayoutContent is built
        // from the current field values each time this body runs. The modifier chain starts from
        // Modifier.Companion with 1.0f, a rectangle shape and 40.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), s0.v_2.e, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 40), null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2064316007, true, new ResponsiveLayoutContent(this.title, this.colorCodes, this.label, this.index, this.isSelected), composer2, 0), composer2, 3078, 6);
        return Unit.INSTANCE;
    }
}
