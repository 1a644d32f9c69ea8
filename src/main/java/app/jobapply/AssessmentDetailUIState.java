/*
 * Immutable holder of three boolean flags with value equality, hashing and a readable toString,
 * plus copy$default to derive a changed copy from an existing instance.
 */
package app.jobapply;

import strings.StringBuilderUtils;

public final class AssessmentDetailUIState {
    public final boolean isSubmitLoading;
    public final boolean mockChecked;
    public final boolean testChecked;

    /**
     * Parameter order is testChecked, mockChecked, isSubmitLoading, which differs from the field
     * declaration order.
     */
    public AssessmentDetailUIState(boolean testChecked, boolean mockChecked, boolean isSubmitLoading) {
        this.testChecked = testChecked;
        this.mockChecked = mockChecked;
        this.isSubmitLoading = isSubmitLoading;
    }

    /**
     * Each set mask bit (1 testChecked, 2 mockChecked, 4 isSubmitLoading) discards the passed
     * value and keeps the source's; for example mask 6 with testChecked true yields a copy where
     * only testChecked changes.
     */
    public static AssessmentDetailUIState copy$default(AssessmentDetailUIState assessmentDetailUIState, boolean testChecked, boolean mockChecked, boolean isSubmitLoading, int mask) {
        if ((mask & 1) != 0) {
            testChecked = assessmentDetailUIState.testChecked;
        }
        if ((mask & 2) != 0) {
            mockChecked = assessmentDetailUIState.mockChecked;
        }
        if ((mask & 4) != 0) {
            isSubmitLoading = assessmentDetailUIState.isSubmitLoading;
        }
        // Dereferences the source, so a null source fails with NullPointerException even when no
        // mask bit is set.
        assessmentDetailUIState.getClass();
        return new AssessmentDetailUIState(testChecked, mockChecked, isSubmitLoading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentDetailUIState)) {
            return false;
        }
        AssessmentDetailUIState assessmentDetailUIState = (AssessmentDetailUIState) obj;
        return this.testChecked == assessmentDetailUIState.testChecked && this.mockChecked == assessmentDetailUIState.mockChecked && this.isSubmitLoading == assessmentDetailUIState.isSubmitLoading;
    }

    public final int hashCode() {
        // Combines as (test * 31 + mock) * 31 + loading over the Boolean.hashCode values.
        return Boolean.hashCode(this.isSubmitLoading) + (Boolean.hashCode(this.testChecked) * 31 + Boolean.hashCode(this.mockChecked)) * 31;
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("AssessmentDetailUIState(testChecked=").append(this.testChecked)
                .append(", mockChecked=").append(this.mockChecked).append(", isSubmitLoading="), this.isSubmitLoading, ")");
    }
}
