// Adapter: Compose runtime statics under the name the restart blocks' Java calls them by
// (app.runtime.ComposerUtils); each member hands on to the real one.
package app.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerUtils {
    private ComposerUtils() {}

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
