/*
 * Adapts a boolean callback into a view-model event. Each call unboxes the checked flag and sends
 * it to the target's onEvent, wrapped as a test or mock check change depending on the classId
 * chosen at construction.
 */
package app.jobapply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanEventHandler implements Function1 {
    public final int $classId;
    public final JobApplyViewModel3 $target;

    public BooleanEventHandler(JobApplyViewModel3 target, int classId) {
        $classId = classId;
        $target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean checked = (Boolean) p1;
        switch ($classId) {
            case 0:
                $target.onEvent(new TestCheckChanged(checked));
                return Unit.INSTANCE;
            default:
                $target.onEvent(new MockCheckChanged(checked));
                return Unit.INSTANCE;
        }
    }
}
