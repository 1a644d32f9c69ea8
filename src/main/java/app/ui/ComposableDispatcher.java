/*
 * Calls one of three composables with the stored content argument and flags when Compose invokes
 * it as a Function2 with a Composer. The mode picks the callee: 0 calls AppScreens.SummaryHeader,
 * 1 calls CrashReportBuilder.showCrashDialog, and any other value calls
 * EmailPhoneEntry.showViewModelContent.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.auth.EmailPhoneEntry;
import app.crash.CrashReportBuilder;
import app.runtime.ComposerUtils;
import app.screens2.AppScreens;
import shared.SheetArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int $flags;
    public final Function1 content;
    public final int mode;

    /**
     * The argument order is content, flags, mode. Content is held as a Function1 and cast back in
     * each branch, so it must match the type the chosen mode expects or a ClassCastException
     * follows.
     */
    public ComposableDispatcher(Function1 function1, int i, int i2) {
        this.mode = i2;
        this.content = function1;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                DispatchLambda function1 = (DispatchLambda) this.content;
                int i = this.$flags;
                // Bit 0 is set on the stored flags before ComposerUtils.updateChangedFlags sees
                // them, so stored 4 goes in as 5.
                AppScreens.SummaryHeader(function1, composer, ComposerUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                CrashDialogLambda function12 = (CrashDialogLambda) this.content;
                int i2 = this.$flags;
                CrashReportBuilder.showCrashDialog(function12, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                SheetArgs function13 = (SheetArgs) this.content;
                int i3 = this.$flags;
                EmailPhoneEntry.showViewModelContent(function13, composer, ComposerUtils.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
