/*
 * Adapts a three-argument callback: the first argument must be a Boolean and the other two
 * Strings, and every call is forwarded unchanged to the wrapped delegate.
 */
package app.coursedetail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BooleanStringsLambda implements Function3 {
    public final int lambdaId;
    public final Function3 delegate;

    /**
     * The id is stored, but every branch of invoke does the same thing, so its value does not
     * change behaviour.
     */
    public BooleanStringsLambda(Function3 function3, int i) {
        this.lambdaId = i;
        this.delegate = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int lambdaId = this.lambdaId;
        Boolean selected = (Boolean) obj;
        // Unboxing makes a null first argument fail with NullPointerException before the delegate
        // runs.
        selected.booleanValue();
        // Non-String values fail these casts, while nulls pass through to the delegate.
        String selectedAvailability = (String) obj2;
        String category = (String) obj3;
        switch (lambdaId) {
            case 0:
                this.delegate.invoke(selected, selectedAvailability, category);
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke(selected, selectedAvailability, category);
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke(selected, selectedAvailability, category);
                return Unit.INSTANCE;
            default:
                this.delegate.invoke(selected, selectedAvailability, category);
                return Unit.INSTANCE;
        }
    }
}
