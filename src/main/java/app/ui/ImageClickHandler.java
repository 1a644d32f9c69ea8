/*
 * Click action that flips the imageExpanded state, held by its owning FetchProfileLambda, between
 * true and false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageClickHandler implements Function0 {
    public final int kind;
    public final FetchProfileLambda owner;

    public ImageClickHandler(FetchProfileLambda fetchProfileLambda, int i) {
        this.kind = i;
        this.owner = fetchProfileLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState imageExpanded = this.owner.imageExpanded;
                // Reads the current value and writes its negation, so each call toggles: true
                // becomes false and false becomes true. A null value fails on unboxing. Both kinds
                // do the same.
                imageExpanded.setValue(Boolean.valueOf(!((Boolean) imageExpanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState imageExpanded2 = this.owner.imageExpanded;
                imageExpanded2.setValue(Boolean.valueOf(!((Boolean) imageExpanded2.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
