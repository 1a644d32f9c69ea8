/*
 * Defers a call to SearchTextFieldKt.contentFrame with the stored modifier, leading and trailing
 * content, title, click handler and subtitle, and runs it once a Composer is passed in.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.crash.CrashReportBuilder;
import app.runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentFrame implements Function2 {
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final int titleRes;
    public final int flags;

    public ContentFrame(Modifier modifier, Function2 leadingContent, Function2 trailingContent,
        String title, Function1 onClick, String subtitle,
        int titleRes, int flags) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.titleRes = titleRes;
        this.flags = flags;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // p2 must be a Number, or this line throws ClassCastException.
        int $changed = ((Number) p2).intValue();
        // The mask handed on comes from titleRes with its low bit set, replacing the value just
        // read from p2. flags is passed as the final argument.
        $changed = ComposerUtils.updateChangedFlags(titleRes | 0x01);

        app.crash.SearchTextFieldKt.contentFrame(modifier, leadingContent, trailingContent, title, onClick, subtitle,
            $composer, $changed, flags);

        return Unit.INSTANCE;
    }
}
