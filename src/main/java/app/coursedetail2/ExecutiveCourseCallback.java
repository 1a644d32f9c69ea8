/*
 * Zero-argument callback bound to a CourseDetailViewModel2, with the id choosing the action. Id 0
 * closes the verify bottom sheet by sending ChangeVerifyBottomSheetState2(false) through onAction
 * and returns Unit. Any other id returns the number of company logos in the GenAI section.
 */
package app.coursedetail2;

import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExecutiveCourseCallback implements Function0 {
    public final int $r8$classId;
    public final CourseDetailViewModel2 this$0;

    public ExecutiveCourseCallback(CourseDetailViewModel2 courseDetailViewModel2, int i) {
        this.$r8$classId = i;
        this.this$0 = courseDetailViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.onAction(new ChangeVerifyBottomSheetState2(false));
                return Unit.INSTANCE;
            default:
                // Reads the current uiState value at the moment of the call, not at construction.
                ExecutiveEducationCourseDetailModel courseDetails = this.this$0.getUiState().getValue().executiveEducationCourseDetails;
                ExecutiveEducationCourseDetailModel.GenAIModel genAI;
                List<ExecutiveEducationCourseDetailModel.CompanyLogoModel> companyLogo;
                // Any link may be null: a missing course, GenAI section or logo list yields 0
                // instead of throwing, so this branch always returns an Integer.
                if (courseDetails != null && (genAI = courseDetails.getGenAI()) != null && (companyLogo = genAI.getCompanyLogo()) != null) {
                    return Integer.valueOf(companyLogo.size());
                }
                return Integer.valueOf(0);
        }
    }
}
