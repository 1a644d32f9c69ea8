// Adapter for kotlinx.coroutines' resumeCancellableWith (R8 name threading.internal.ContinuationResumer):
// resume(onCancellation, result, continuation) hands on to DispatchedContinuationKt.resumeCancellableWith
// (coroutines 1.10 takes no onCancellation; the code passes null).
package threading.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ContinuationResumer {
    private ContinuationResumer() {
    }

    public static void resume(Object onCancellation, Object result, Continuation continuation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
