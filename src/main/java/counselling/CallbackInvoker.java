/*
 * Adapts a LazyPagingItems into a no-argument callback: each invoke asks those paging items to
 * refresh and then returns Unit.
 */
package counselling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final androidx.paging.compose.LazyPagingItems controller;

    public CallbackInvoker(androidx.paging.compose.LazyPagingItems callback, int i) {
        this.variant = i;
        this.controller = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.controller.refresh();
        return Unit.INSTANCE;
    }
}
