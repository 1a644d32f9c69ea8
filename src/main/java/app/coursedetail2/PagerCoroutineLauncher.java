/*
 * Zero-argument callback that launches one pager coroutine on the stored scope. The lambdaId
 * chosen at construction selects which coroutine class wraps the pager state. Each call creates a
 * fresh coroutine object, hands it to tc.O_2.o with the scope and returns Unit.
 */
package app.coursedetail2;

import androidx.compose.foundation.pager.PagerState;

import app.coursedetail2.PagerResetCoroutine;
import app.jobs.PagerScrollEffectBlock;
import app.jobs.PagerScrollLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerCoroutineLauncher implements Function0 {
    public final int lambdaId;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PagerState pagerState;

    /**
     * The holder is passed before the scope. Every branch casts pagerState back to PagerState, so a
     * PagerState of any other type fails in invoke.
     */
    public PagerCoroutineLauncher(int i, PagerState pagerStateHolder, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.lambdaId = i;
        this.scope = coroutineScope;
        this.pagerState = pagerStateHolder;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 each map to one class; any other id, for example 5 or 9, falls through to
        // PagerScrollEffectBlock.
        switch (this.lambdaId) {
            case 0:
                PagerState state = this.pagerState;
                // The same two nulls and 3 are passed in every branch, so only the coroutine class
                // differs between ids.
                tc.O_2.o(this.scope, null, null, new PagerScrollToPage(state), 3);
                return Unit.INSTANCE;
            case 1:
                tc.O_2.o(this.scope, null, null, new PagerScrollAction(this.pagerState), 3);
                return Unit.INSTANCE;
            case 2:
                tc.O_2.o(this.scope, null, null, new PagerScrollToPrevious(this.pagerState), 3);
                return Unit.INSTANCE;
            case 3:
                tc.O_2.o(this.scope, null, null, new PagerScrollLambda(this.pagerState), 3);
                return Unit.INSTANCE;
            case 4:
                tc.O_2.o(this.scope, null, null, new PagerResetCoroutine(this.pagerState), 3);
                return Unit.INSTANCE;
            default:
                tc.O_2.o(this.scope, null, null, new PagerScrollEffectBlock(this.pagerState), 3);
                return Unit.INSTANCE;
        }
    }
}
