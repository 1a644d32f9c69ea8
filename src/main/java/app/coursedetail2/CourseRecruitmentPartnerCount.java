/*
 * One zero-argument function with two jobs chosen by lambdaId: id 0 sends WishListClicked.INSTANCE
 * to the view model and returns Unit, and any other id returns the current number of recruitment
 * partners.
 */
package app.coursedetail2;

import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CourseRecruitmentPartnerCount implements Function0 {
    public final int lambdaId;
    public final CourseDetailViewModel2 viewModel;

    public CourseRecruitmentPartnerCount(CourseDetailViewModel2 courseDetailViewModel2, int i) {
        this.lambdaId = i;
        this.viewModel = courseDetailViewModel2;
    }

    @Override
    public final Object invoke() {
        List<EarlyCareerCourseDetailModel.RecruitmentPartnerModel> recruitmentPartners;
        int i = this.lambdaId;
        if (i != 0) {
            EarlyCareerCourseDetailModel earlyCareerCourseDetails = this.viewModel.getUiStateFlow().getValue().earlyCareerCourseDetails;
            // Missing details and a null partner list both give 0; a list of three partners gives
            // 3, read from the state flow's value at call time.
            if (earlyCareerCourseDetails == null || (recruitmentPartners = earlyCareerCourseDetails.getRecruitmentPartners()) == null) {
                return 0;
            }
            return Integer.valueOf(recruitmentPartners.size());
        }
        this.viewModel.onAction(WishListClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
