/*
 * Zero-argument callback over a CourseDetailViewModel. Id 0 returns the instructor count of the
 * current course details as an Integer. Any other id closes the verify bottom sheet by sending
 * ChangeVerifyBottomSheetState(false) and returns Unit.
 */
package app.coursedetail2;

import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InstructorCountLambda implements Function0 {
    public final int $r8$classId;
    public final CourseDetailViewModel $tmp0_rcvr;

    public InstructorCountLambda(CourseDetailViewModel courseDetailViewModel, int i) {
        this.$r8$classId = i;
        this.$tmp0_rcvr = courseDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                SelfPacedCourseDetailModel courseDetails = this.$tmp0_rcvr.getUiState().getValue().getCourseDetails();
                List<SelfPacedCourseDetailModel.InstructorModel> instructors;
                // Missing course details, a null instructor list or an empty list all give 0.
                if (courseDetails != null && (instructors = courseDetails.getInstructors()) != null) {
                    return Integer.valueOf(instructors.size());
                }
                return Integer.valueOf(0);
            default:
                this.$tmp0_rcvr.onEvent(new ChangeVerifyBottomSheetState(false));
                return Unit.INSTANCE;
        }
    }
}
