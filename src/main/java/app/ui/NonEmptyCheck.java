package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Reports whether the list has scrolled past its first item, read fresh on each invoke. Every variant
 * gives the same result.
 */
public final class NonEmptyCheck implements Function0 {
    public final int variant;
    public final LazyListState holder;

    public NonEmptyCheck(LazyListState enquiryController, int variant) {
        this.variant = variant;
        this.holder = enquiryController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        LazyListState enquiryController = this.holder;
        switch (variant) {
            case 0:
                return Boolean.valueOf(enquiryController.getFirstVisibleItemIndex() > 0);
            case 1:
                return Boolean.valueOf(enquiryController.getFirstVisibleItemIndex() > 0);
            default:
                return Boolean.valueOf(enquiryController.getFirstVisibleItemIndex() > 0);
        }
    }
}
