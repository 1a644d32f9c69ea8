package counselling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant picks the event passed to handleEvent: 0 and 2 send LoadEvent, 1 (the error view's
 * retry) sends LoadEntitlements.
 */
public final class DispatchAction implements Function0 {
    public final int variant;
    public final CounsellingSessionViewModel sessionViewModel;

    public DispatchAction(CounsellingSessionViewModel counsellingSessionViewModel, int i) {
        this.variant = i;
        this.sessionViewModel = counsellingSessionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                LoadEvent loadEvent = LoadEvent.INSTANCE;
                this.sessionViewModel.handleEvent(loadEvent);
                return Unit.INSTANCE;
            case 1:
                LoadEntitlements hiddenEvent = LoadEntitlements.INSTANCE;
                this.sessionViewModel.handleEvent(hiddenEvent);
                return Unit.INSTANCE;
            case 2:
                LoadEvent loadEvent2 = LoadEvent.INSTANCE;
                this.sessionViewModel.handleEvent(loadEvent2);
                return Unit.INSTANCE;
            // Every variant other than 0, 1 and 2, negatives included, lands here and sends
            // LoadEntitlements.
            default:
                LoadEntitlements hiddenEvent2 = LoadEntitlements.INSTANCE;
                this.sessionViewModel.handleEvent(hiddenEvent2);
                return Unit.INSTANCE;
        }
    }
}
