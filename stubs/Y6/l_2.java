// Adapter for Y6.l_2 = androidx.compose.ui.res vectorResource (I = ImageVector.vectorResource(id); R8 moved the composer last).
package Y6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class l_2 {
    private l_2() {}

    public static ImageVector I(int id, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }
}
