package counselling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant picks the event passed to handleEvent: 0 and 2 send LoadEvent, 1 sends HiddenEvent.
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
                HiddenEvent hiddenEvent = HiddenEvent.INSTANCE;
                this.sessionViewModel.handleEvent(hiddenEvent);
                return Unit.INSTANCE;
            case 2:
                LoadEvent loadEvent2 = LoadEvent.INSTANCE;
                this.sessionViewModel.handleEvent(loadEvent2);
                return Unit.INSTANCE;
            // Every variant other than 0, 1 and 2, negatives included, lands here and sends
            // HiddenEvent.
            default:
                HiddenEvent hiddenEvent2 = HiddenEvent.INSTANCE;
                this.sessionViewModel.handleEvent(hiddenEvent2);
                return Unit.INSTANCE;
        }
    }
}
