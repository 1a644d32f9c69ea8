// Adapter: R8's outlines around a layout node: writing the composite key hash, and remembering a
// new interaction source.
package app.node;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {}

    public static <T> void updateKeyHash(int rememberedHash, Composer composer, int keyHash, Function2<? super T, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(keyHash, (Function2) setter);
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
