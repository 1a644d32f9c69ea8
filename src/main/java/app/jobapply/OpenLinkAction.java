/*
 * Opens the flow's test link when classId is 0, and its mock link for any other value, through the
 * static LinkOpener.open with the captured context. A null link string does nothing. The flow and
 * the chosen link object are read without a check, so both must be non-null.
 */
package app.jobapply;

import android.content.Context;

import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import links.LinkOpener;
import androidx.compose.runtime.MutableState;

public final class OpenLinkAction implements Function0 {
    public final int $classId;
    public final Context $context;
    public final JobDetailResponseModel.JobFlow $jobFlow;
    public final MutableState $linkOpenerState;

    public OpenLinkAction(JobDetailResponseModel.JobFlow jobFlow, Context context, MutableState linkOpenerState, int classId) {
        $classId = classId;
        $jobFlow = jobFlow;
        $context = context;
        $linkOpenerState = linkOpenerState;
    }

    @Override
    public final Object invoke() {
        switch ($classId) {
            case 0:
                String testLink = $jobFlow.getTestLink().getLink();
                if (testLink != null) {
                    // the opener in state is only null-checked; open itself is static
                    ((LinkOpener) $linkOpenerState.getValue()).getClass();
                    LinkOpener.open($context, testLink);
                }
                return Unit.INSTANCE;
            default:
                // Mirrors case 0, using the mock link instead of the test link.
                String mockLink = $jobFlow.getMockLink().getLink();
                if (mockLink != null) {
                    ((LinkOpener) $linkOpenerState.getValue()).getClass();
                    LinkOpener.open($context, mockLink);
                }
                return Unit.INSTANCE;
        }
    }
}
