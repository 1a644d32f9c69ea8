/*
 * Function0 that clears a Boolean MutableState and sends an event to a RetryFlowEmitter; caseIndex
 * chooses the event and the order of the two steps.
 */
package app.jobapply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState flag;
    public final RetryFlowEmitter listener;

    public ResetFlagAction(androidx.compose.runtime.MutableState mutableState, RetryFlowEmitter retryFlowEmitter, int i) {
        this.caseIndex = i;
        this.flag = mutableState;
        this.listener = retryFlowEmitter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Case 0 emits EnquiryResult with an empty string only when the flag was true,
                // then clears it. The check has to come first, otherwise the flag would already
                // read false.
                if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.listener.onEvent(new EnquiryResult(""));
                }
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any other case clears the flag unconditionally, then emits
                // PermissionRequestAction(false).
                this.flag.setValue(Boolean.FALSE);
                this.listener.onEvent(new PermissionRequestAction(false));
                return Unit.INSTANCE;
        }
    }
}
