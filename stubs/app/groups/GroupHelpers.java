// Adapter: R8's outline that closes the current replaceable group, opens the next one and reads
// its remembered slot.
package app.groups;

import androidx.compose.runtime.Composer;

public final class GroupHelpers {
    private GroupHelpers() {}

    public static Object restartGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
