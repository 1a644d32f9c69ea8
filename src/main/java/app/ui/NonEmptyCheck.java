package app.ui;

import app.enquiry.EnquiryController;

import kotlin.jvm.functions.Function0;

/**
 * Reports whether the controller's count is above zero, read fresh on each invoke. Every variant
 * gives the same result, so zero and negative counts both yield false.
 */
public final class NonEmptyCheck implements Function0 {
    public final int variant;
    public final EnquiryController holder;

    public NonEmptyCheck(EnquiryController enquiryController, int variant) {
        this.variant = variant;
        this.holder = enquiryController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        EnquiryController enquiryController = this.holder;
        switch (variant) {
            case 0:
                return Boolean.valueOf(enquiryController.countState.getIntValue() > 0);
            case 1:
                return Boolean.valueOf(enquiryController.countState.getIntValue() > 0);
            default:
                return Boolean.valueOf(enquiryController.countState.getIntValue() > 0);
        }
    }
}
