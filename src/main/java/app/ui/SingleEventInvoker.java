/*
 * Adapts a ProfileViewModel into a no-argument action that sends the shared ReturnEvent instance
 * to handleEvent each time it runs. Both branches make the same call, so the variant value never
 * changes the result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleEventInvoker implements Function0 {
    public final int variant;
    public final ProfileViewModel receiver;

    public SingleEventInvoker(ProfileViewModel profileViewModel, int variant) {
        this.variant = variant;
        this.receiver = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.receiver.handleEvent(ReturnEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.receiver.handleEvent(ReturnEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
