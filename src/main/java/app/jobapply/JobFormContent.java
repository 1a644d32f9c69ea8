/*
 * Restart lambda for the consent row. Each invoke calls SubmissionScreenKt.ConsentRow again with
 * the annotated text, painter, job name, id, enabled flag, job type and both callbacks captured at
 * construction. It also passes the given composer and the stored changed flags, with the low bit
 * set via updateChangedFlags.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

public final class JobFormContent implements Function2 {
    public final int $$changed;
    public final AnnotatedString $formState;
    public final Function0 $onSubmit;
    public final Function1 $onChanged;
    public final boolean $isEnabled;
    public final String $jobName;
    public final String $jobId;
    public final Painter $viewState;
    public final String $jobType;

    /**
     * The parameter order differs from the field order, and ConsentRow receives the values in this
     * constructor order, so keep both in step when adding arguments.
     */
    public JobFormContent(AnnotatedString $formState, Painter $viewState, String $jobName, String $jobId, boolean $isEnabled, String $jobType, Function1 $onChanged, Function0 $onSubmit, int $$changed) {
        this.$formState = $formState;
        this.$viewState = $viewState;
        this.$jobName = $jobName;
        this.$jobId = $jobId;
        this.$isEnabled = $isEnabled;
        this.$jobType = $jobType;
        this.$onChanged = $onChanged;
        this.$onSubmit = $onSubmit;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SubmissionScreenKt.ConsentRow($formState, $viewState, $jobName, $jobId, $isEnabled, $jobType, $onChanged, $onSubmit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
