// Adapter: painterResource(id) (the Android-resource stand-in in androidx.compose.ui.res).
package app.resource;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ResourceHelpers {
    private ResourceHelpers() {}

    public static Painter painter(int id, int changed, Composer composer) {
        // Ignores changed, passing 0 to painterResource.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
