/*
 * Starts a suspending block with a receiver by building its continuation, intercepting it and
 * resuming it with Unit through ContinuationResumer; any throwable raised while starting is handed
 * to the completion as a failure result.
 */
package app.coroutines;

import threading.internal.ContinuationResumer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineStarter {
    public static void startCoroutine(kotlin.jvm.functions.Function2 block, Object receiver, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            ContinuationResumer.resume(null, kotlin.Unit.INSTANCE, intercepted);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // The completion hears of the failure before the throwable is rethrown, so both the
            // coroutine's awaiting side and the direct caller see it.
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
